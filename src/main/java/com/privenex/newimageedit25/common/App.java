package com.privenex.newimageedit25.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    /** The channel; the privacy policy's and the user agreement's texts. */
    public static String d = "official";
    public static String e = "本应用只在本机保存您的图片和密码，不收集个人信息。";
    public static String f = "请合法使用本应用，不得侵犯他人权利。";
}
