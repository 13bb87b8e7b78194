/*
 * Plays one video whose address comes from the launching intent, in a player view from the
 * activity layout. onCreate sets the layout, then runs view, data and listener setup in that
 * order, so the player is configured and started during creation. Playback options go on the
 * shared GSYVideoManager instance before the player is set up. The pause, resume and destroy
 * callbacks are passed on to the player and manager.
 */
package com.app.yeye.activity.common

import android.os.Bundle
import android.view.View
import com.app.yeye.R
import com.app.yeye.base.BaseActivity
import com.app.yeye.iml.MyParams
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_video_view.*
import java.util.ArrayList

class VideoActivity : BaseActivity(), View.OnClickListener {

    var orientationUtils: OrientationUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_view)
        initView()
        initData()
        initListener()
    }


    override fun initView() {

    }

    override fun initData() {
        // A missing extra becomes an empty string, which is still handed to setUp.
        init(intent.getStringExtra(MyParams.PARAMS) ?: "")
    }

    override fun initListener() {
        flBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> finish()
        }
    }

    private fun init(video: String) {
        // The list is assigned to the shared manager instance rather than to this view, and
        // replaces whatever option list it held before.
        val list = ArrayList<VideoOptionModel>()
        list.add(VideoOptionModel(1, "rtsp_transport", "tcp"))
        list.add(VideoOptionModel(1, "rtsp_flags", "prefer_tcp"))
        list.add(VideoOptionModel(1, "allowed_media_types", "video")) // 根据媒体类型来配置
        list.add(VideoOptionModel(1, "timeout", 20 * 1000)) // 设置超时时间
        list.add(VideoOptionModel(1, "buffer_size", 1316)) // 设置最大缓冲的大小，以字节为单位
        list.add(VideoOptionModel(1, "infbuf", 1)) // 无限读
        list.add(VideoOptionModel(1, "analyzemaxduration", 100)) // 解码的长度
        list.add(VideoOptionModel(1, "probesize", 10240)) // 设置获取输入流
        list.add(VideoOptionModel(1, "flush_packets", 1)) // 清空缓冲区的数据
        list.add(VideoOptionModel(4, "packet-buffering", 0)) // 是否开启缓冲
        GSYVideoManager.instance().optionModelList = list

        videoPlayer.setUp(video, true, "")
        // The player's own title and back button are hidden, so leaving goes through flBack or the
        // system back key.
        videoPlayer.titleTextView.visibility = View.GONE
        videoPlayer.backButton.visibility = View.GONE
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowFullAnimation(true)
        // The stock fullscreen action is replaced, so a click opens the window fullscreen view
        // hosted by this activity.
        videoPlayer.fullscreenButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                videoPlayer.startWindowFullscreen(this@VideoActivity,false,true)
            }
        })

        videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Players held by the shared manager are released first; the orientation listener is
        // released only when an orientation helper exists.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) {
            orientationUtils?.releaseListener()
        }
    }

    override fun onBackPressed() {
        // When an orientation helper exists and reports screen type 0, back triggers the
        // fullscreen button instead of leaving.
        if (orientationUtils != null && orientationUtils?.screenType == 0) {
            videoPlayer.fullscreenButton.performClick()
            return
        }
        // Callbacks are cleared before closing, so the player keeps no callback into this
        // activity.
        videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
