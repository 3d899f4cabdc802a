/*
 * Application subclass whose mutable public statics hold the channel name and the privacy and
 * terms texts.
 */
package com.privenex.newimageedit25.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyText = "本应用只在本机保存您的图片和密码，不收集个人信息。";
    public static String termsText = "请合法使用本应用，不得侵犯他人权利。";
}
