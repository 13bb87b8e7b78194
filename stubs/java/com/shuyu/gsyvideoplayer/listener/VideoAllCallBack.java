// Stand-in for GSYVideoPlayer (not served here): the player's callback type. The stand-in plays
// nothing, so it has no events to report.
package com.shuyu.gsyvideoplayer.listener;

/**
 * None of the library's event methods, such as onPrepared, are declared here.
 */
public interface VideoAllCallBack {
}
