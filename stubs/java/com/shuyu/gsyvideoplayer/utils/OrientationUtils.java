// Stand-in for GSYVideoPlayer (not served here): no orientation listener is installed; the screen
// type stays portrait.
package com.shuyu.gsyvideoplayer.utils;

import android.content.pm.ActivityInfo;

public class OrientationUtils {
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
    }
}
