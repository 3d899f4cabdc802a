/*
 * Second tab: the private album page used unchanged, with a newInstance factory to match the other
 * tabs.
 */
package com.privenex.newimageedit25.ui.mime.main.fra;

import com.privenex.newimageedit25.ui.mime.album.PrivateAlbumFragment;

public class TwoMainFragment extends PrivateAlbumFragment {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
}
