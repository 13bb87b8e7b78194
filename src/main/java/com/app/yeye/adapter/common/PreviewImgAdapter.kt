package com.app.yeye.adapter.common

import com.bm.library.PhotoView

/**
 * 图片预览Adapter. One page per PhotoView, in list order, as the guide pages are shown.
 */
class PreviewImgAdapter(views: ArrayList<PhotoView>) : GuideAdapter(views)
