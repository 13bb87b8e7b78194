/*
 * Lets the user compose a post (title, text, images or one video) tied to a zone and submit it.
 * Picked images are compressed with Luban and uploaded, and the returned URLs fill imageList
 * behind the grid adapter. A picked video is compressed only when over 10 MiB, then uploaded, and
 * its returned URL and snapshot are kept. Submitting validates the input, fills the shared
 * MyParams.maps and posts PUBLISH_POST. The three uploads and the publish all report to the same
 * request callbacks, which branch on the action string.
 */
package com.app.yeye.activity.common

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.adapter.my.ApplyImageAdapter
import com.app.yeye.base.BaseActivity
import com.app.yeye.bean.CommonImgBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.bean.ZoneBean
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.tools.Util
import com.app.yeye.tools.compressvideo.VideoCompress
import com.app.yeye.view.GirdSpaceItemDecoration
import com.app.yeye.view.RedBookPresenter
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wb.myapp.impl.onRequestResultListener
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PostActivity : BaseActivity(), View.OnClickListener, onAdapterAnyListener, onRequestResultListener {

    /**
     * Backs the image grid: uploaded images plus, when fewer than 15 are present, one placeholder
     * with isDefaultImg true kept at the end, which the adapter shows as the add tile.
     */
    var imageList: ArrayList<CommonImgBean> = arrayListOf()
    var imageAdapter: ApplyImageAdapter? = null

    // 视频 url
    var videoUrl: String? = null
    /**
     * Sent with the post only when videoUrl is non-empty, so a stale value left after ivClose is
     * never submitted.
     */
    var videoSnapshot: String? = null
    /**
     * Compression start and end times in milliseconds, used only to log the compression duration.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * How many more images the picker may return. It starts at 15, drops by the number of URLs
     * each image upload returns and rises by one per deletion; for example, uploading 4 gives 11
     * and deleting one gives 12.
     */
    var selectImgCount: Int = 15
    /**
     * The zone the post goes to. Submitting is refused while it is null; it comes from the
     * launching intent or from the chooser result.
     */
    var zoneBean: ZoneBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_view)
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "发布帖子"
        findViewById<TextView>(R.id.tvRight).text = "发布"
        setPushEnable(true)
        try {
            // A zone passed by the caller fixes the target, so the chooser row is hidden. A cast
            // failure lands in the catch below.
            val params = intent.getSerializableExtra(MyParams.PARAMS_VALUE)
            if (params != null) {
                findViewById<LinearLayout>(R.id.llChooseCommunity).visibility = View.GONE
                zoneBean = params as ZoneBean
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        // Seeds the list with the placeholder alone, so the grid starts with just an add tile.
        val imgBean = CommonImgBean()
        imgBean.isDefaultImg = true
        imageList.add(imgBean)
        imageAdapter = ApplyImageAdapter(this@PostActivity, imageList)
        imageAdapter!!.setAdapterClickListener(this)
        val manager = GridLayoutManager(this@PostActivity, 3)
        val recyImg: RecyclerView = findViewById<RecyclerView>(R.id.rvList)
        recyImg.layoutManager = manager
        recyImg.addItemDecoration(GirdSpaceItemDecoration(20, 3))
        recyImg.adapter = imageAdapter
    }


    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this@PostActivity)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this@PostActivity)
        findViewById<TextView>(R.id.tvRight).setOnClickListener(this@PostActivity)
        findViewById<LinearLayout>(R.id.llChooseCommunity).setOnClickListener(this@PostActivity)
        findViewById<ImageView>(R.id.ivAddImg).setOnClickListener(this@PostActivity)
        findViewById<ImageView>(R.id.ivAddVideo).setOnClickListener(this@PostActivity)
    }


    //设置发布提交按钮是否可以点击
    private fun setPushEnable(isEnable: Boolean) {
        findViewById<TextView>(R.id.tvRight).isEnabled = isEnable
        findViewById<TextView>(R.id.tvRight).setTextColor(
            ContextCompat.getColor(this@PostActivity,
                if (isEnable) R.color.orange_fe else R.color.hui_db)
        )
    }

    /**
     * data1 is an action code from the adapter: 2 opens the image picker and 3 deletes the image
     * at postion. A non-Int data1 throws and is swallowed by the catch.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            when (data1 as Int) {
                2 -> {
                    addImage()
                }
                3 -> {
                    imageList.removeAt(postion)
                    selectImgCount++
                    if (!imageList[imageList.size - 1].isDefaultImg && imageList.size < 15) {
                        val imgBean = CommonImgBean()
                        imgBean.isDefaultImg = true
                        imageList.add(imgBean)
                    }
                    imageAdapter?.notifyDataSetChanged()
                    // A size of 1 here means only the placeholder is left, so the grid is swapped
                    // back for the add-image/add-video buttons.
                    if (imageList.size == 1) {
                        findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llBtnLay).visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> {
                finish()
            }
            R.id.llChooseCommunity -> {
                val intent = Intent(this@PostActivity, ChooseCommunityActivity::class.java)
                if (zoneBean != null) {
                    // The chooser gets the current zone's sourceNo under PARAMS only when a zone
                    // is already set.
                    intent.putExtra(MyParams.PARAMS, zoneBean?.sourceNo)
                }
                // Request code 666 ties this launch to the matching branch in onActivityResult.
                startActivityForResult(intent, 666)
            }
            R.id.ivClose -> {
                // Discards the uploaded video. With videoUrl cleared, submit neither counts it as
                // content nor sends it, and the add buttons reappear.
                startTime = 0
                endTime = 0
                videoUrl = null
                findViewById<FrameLayout>(R.id.flVideoLay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llBtnLay).visibility = View.VISIBLE
            }
            R.id.ivAddImg -> {
                // The grid is shown before picking so uploaded images land in a visible list, and
                // the add-buttons row is hidden.
                findViewById<RecyclerView>(R.id.rvList).visibility = View.VISIBLE
                addImage()
                findViewById<LinearLayout>(R.id.llBtnLay).visibility = View.GONE
            }
            R.id.ivAddVideo -> {
                addVideo()
            }
            R.id.tvRight -> {
                // Checks run in order: a zone is required, then at least one of title, content,
                // images or video, then any non-empty title or content must have at least 4
                // characters after trimming. For example, title "abc" is rejected even when images
                // are attached, while an empty title with valid content passes.
                if (zoneBean == null) {
                    Toast.makeText(applicationContext, "请选择社区", Toast.LENGTH_SHORT).show()
                    return
                }
                val title: String = findViewById<EditText>(R.id.etTitle).editableText.toString().trim()
                val content: String = findViewById<EditText>(R.id.etContent).editableText.toString().trim()
                val list: List<CommonImgBean> = imageList.filter { !it.isDefaultImg }
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && list.isEmpty() && TextUtils.isEmpty(
                        videoUrl
                    )
                ) {
                    Toast.makeText(applicationContext, "内容不能为空", Toast.LENGTH_SHORT).show()
                    return
                }
                if (!TextUtils.isEmpty(title) && title.length < 4) {
                    Toast.makeText(applicationContext, "标题不能少于四个字", Toast.LENGTH_SHORT).show()
                    return
                }
                if (!TextUtils.isEmpty(content) && content.length < 4) {
                    Toast.makeText(applicationContext, "内容不能少于四个字", Toast.LENGTH_SHORT).show()
                    return
                }
                // Disabling the button keeps a second tap from sending another publish. Only
                // requestFailureData or requestFault turn it back on; success finishes the
                // activity.
                findViewById<TextView>(R.id.tvRight).isEnabled = false
                if (!TextUtils.isEmpty(title)) {
                    // MyParams.maps is a shared map that the upload paths also clear. Optional
                    // keys are set only when they have a value, so absent fields are left out of
                    // the request.
                    MyParams.maps["title"] = title
                }
                if (!TextUtils.isEmpty(content)) {
                    MyParams.maps["content"] = content
                }
                if (list.isNotEmpty()) {
                    // Joins image URLs with commas and drops the trailing comma; for example, u1
                    // and u2 become "u1,u2".
                    val stringBuffer = StringBuffer()
                    for (img in list) {
                        stringBuffer.append(img.imgUrl + ",")
                    }
                    stringBuffer.delete(stringBuffer.length - 1, stringBuffer.length)
                    MyParams.maps["imgUrl"] = stringBuffer.toString()
                }
                if (!TextUtils.isEmpty(videoUrl)) {
                    MyParams.maps["videoUrl"] = videoUrl!!
                    MyParams.maps["videoSnapUrl"] = videoSnapshot
                }
                MyParams.maps["sourceType"] = zoneBean?.sourceType
                MyParams.maps["sourceNo"] = zoneBean?.sourceNo
                MyParams.maps["sourceName"] = zoneBean?.sourceName
                // The session map from PublicTools is sent along with every publish.
                MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                HttpRequest.httpRequest.postJsonRequest(this@PostActivity, MyParams.PUBLISH_POST, MyParams.maps, this)
                // The map is cleared right after the call so this post's keys do not carry into
                // later requests. The loading dialog is closed by the result callbacks.
                MyParams.maps.clear()
                showLoadDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            666 -> {
                // Missing data or a missing extra leaves the current zone untouched.
                val params: ZoneBean? = data?.getSerializableExtra(MyParams.PARAMS) as ZoneBean?
                if (params != null) {
                    zoneBean = params
                    findViewById<TextView>(R.id.tvCommunityName).text = zoneBean?.sourceName
                    // Shows the chosen zone's name and hides the prompt that asks the user to
                    // choose one.
                    findViewById<TextView>(R.id.tvTipChoose).visibility = View.GONE
                }
            }
        }
    }


    /**
     * 选取视频
     */
    private fun addVideo() {
        try {
            // Single-video picker whose result is either uploaded directly or compressed first,
            // depending on file size.
            ImagePicker.withCrop(RedBookPresenter())
                .setMaxCount(1)
                .showCamera(false)
                .setColumnCount(4)
                .mimeTypes(MimeType.ofVideo())
                .filterMimeTypes(MimeType.GIF)
                .assignGapState(false)
                .setFirstImageItemSize(1, 1)
                .setVideoSinglePick(true)
                .setMaxVideoDuration(11000)
                .setMinVideoDuration(100)
                .pick(this@PostActivity, object : OnImagePickCompleteListener {
                    override fun onImagePickComplete(items: ArrayList<ImageItem?>) {
                        // Only the first item is read, matching setMaxCount(1).
                        val path = items[0]?.path
                        val checkFile = File(path)
                        val size: Long = PublicTools.tools.getFileSize(checkFile)
                        // 10 * 1024 * 1024 = 10,485,760 bytes. Larger files go through
                        // compressVideo, which uploads the compressed copy on success.
                        if (size > 10 * 1024 * 1024) {
                            compressVideo(path!!)
                        } else {
                            Toast.makeText(applicationContext, "正在上传，请稍后...", Toast.LENGTH_SHORT).show()
                            HttpRequest.httpRequest.postSingleFileRequest(
                                this@PostActivity,
                                MyParams.UPLOAD_VIDEO,
                                arrayListOf(checkFile),
                                this@PostActivity
                            )
                            // The upload is already issued, so the map is cleared for the next
                            // request. The loading dialog stays up until one of the request
                            // callbacks closes it.
                            MyParams.maps.clear()
                            showLoadDialog()
                        }
                    }
                }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 压缩视频
     */
    private fun compressVideo(outVideo: String) {
        try {
            // The output file is named VID_ plus the current time in yyyyMMdd_HHmmss format, with
            // an .mp4 extension, in PublicTools' output directory.
            val destPath: String = (PublicTools.tools.getOutPut() + File.separator +
                    "VID_" + SimpleDateFormat("yyyyMMdd_HHmmss", PublicTools.tools.getLocale(this@PostActivity)).format(
                Date()
            ) + ".mp4")
            VideoCompress.compressVideoLow(outVideo, destPath, object : VideoCompress.CompressListener {
                override fun onStart() {
                    // The loading dialog opened here stays open through onSuccess and the upload
                    // that follows. It is closed by onFail or by the request callbacks.
                    showLoadDialog()
                    startTime = System.currentTimeMillis()
                    Util.writeFile(
                        this@PostActivity,
                        ("Start at: " + SimpleDateFormat("HH:mm:ss", PublicTools.tools.getLocale(this@PostActivity)).format(
                            Date()
                        )).trimIndent()
                    )
                    Toast.makeText(this@PostActivity, "压缩开始...", Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess() {
                    endTime = System.currentTimeMillis()
                    Util.writeFile(
                        this@PostActivity,
                        ("End at: " + SimpleDateFormat("HH:mm:ss", PublicTools.tools.getLocale(this@PostActivity)).format(
                            Date()
                        )).trimIndent()
                    )
                    // The total uses integer division, so 12,900 ms is logged as 12s.
                    Util.writeFile(
                        this@PostActivity,
                        (" Total: " + ((endTime - startTime) / 1000) + "s ").trimIndent()
                    )
                    Util.writeFile(this@PostActivity)
                    Toast.makeText(this@PostActivity, "压缩成功，等待上传！", Toast.LENGTH_SHORT).show()

                    //视频上传
                    HttpRequest.httpRequest.postSingleFileRequest(
                        this@PostActivity,
                        MyParams.UPLOAD_VIDEO,
                        arrayListOf(File(destPath)),
                        this@PostActivity
                    )
                    MyParams.maps.clear()
                }

                override fun onFail() {
                    endTime = System.currentTimeMillis()
                    Util.writeFile(
                        this@PostActivity,
                        "Failed Compress!!!" + SimpleDateFormat(
                            "HH:mm:ss",
                            PublicTools.tools.getLocale(this@PostActivity)
                        ).format(Date())
                    )
                    // On failure nothing is uploaded, so the dialog opened in onStart is closed
                    // here.
                    disLoadDialog()
                    Toast.makeText(this@PostActivity, "压缩失败，请重试！", Toast.LENGTH_SHORT).show()
                }

                override fun onProgress(percent: Float) {}
            })
        } catch (e: Exception) {
            // Covers failures while setting up compression, before any listener callback runs.
            e.printStackTrace()
            disLoadDialog()
            Toast.makeText(this@PostActivity, "压缩失败，请重试！", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * 选取图片
     */
    private fun addImage() {
        try {
            // The image picker is capped at selectImgCount, so picks plus existing images stay
            // within 15.
            ImagePicker.withCrop(RedBookPresenter())
                .setMaxCount(selectImgCount)
                .showCamera(false)
                .setColumnCount(4)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .assignGapState(false)
                .setFirstImageItem(null)
                .setFirstImageItemSize(1, 1)
                .setVideoSinglePick(true)
                .setMaxVideoDuration(2000)
                .setMinVideoDuration(60000)
                .pick(this@PostActivity, object : OnImagePickCompleteListener {
                    override fun onImagePickComplete(items: ArrayList<ImageItem?>) {
                        // Every picked path becomes a File, and the whole batch goes to
                        // compressImages, which uploads it.
                        val files: ArrayList<File> = ArrayList(items.size)
                        for (item in items) {
                            files.add(File(item?.path))
                        }
                        compressImages(files)
                    }
                }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 压缩图片
     */
    private fun compressImages(chooseListFile: ArrayList<File>) {
        try {
            val compressFiles: ArrayList<File> = arrayListOf()
            // Luban calls onSuccess once per file. The results are collected, and a single upload
            // of all of them is sent once the count reaches the number picked; for example, with 3
            // picked, the third success triggers the upload.
            Luban.with(this@PostActivity)
                .load(chooseListFile)
                .ignoreBy(100)
                .setTargetDir(PublicTools.tools.initSDPATH_CACHE(this@PostActivity)?.path)
                .setCompressListener(
                    object : OnCompressListener {
                        override fun onSuccess(file: File?) {
                            file?.let {
                                compressFiles.add(it)
                                if (compressFiles.size == chooseListFile.size) {
                                    HttpRequest.httpRequest.postSingleFileRequest(
                                        this@PostActivity,
                                        MyParams.UPLOAD_IMAGE,
                                        compressFiles,
                                        this@PostActivity
                                    )
                                    MyParams.maps.clear()
                                    showLoadDialog()
                                }

                            }
                        }

                        override fun onStart() {}
                        // Closes the dialog and tells the user the compression failed.
                        override fun onError(e: Throwable?) {
                            disLoadDialog()
                            Toast.makeText(applicationContext, "图片压缩失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                        }
                    }
                ).launch()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 请求成功回调
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        // The work is run on the UI thread because it touches views, the adapter and the loading
        // dialog. It branches on the action passed to the request.
        runOnUiThread {
            try {
                disLoadDialog()
                when (action) {
                    MyParams.PUBLISH_POST -> {
                        Toast.makeText(applicationContext, "发布成功", Toast.LENGTH_SHORT).show()
                        val bean = OperationBean()
                        // Posts an OperationBean on the "operation" LiveEventBus channel with type
                        // 2 and the zone's sourceType (0 when none), then closes the screen.
                        bean.operationType = 2
                        bean.operationValue = zoneBean?.sourceType ?: 0
                        LiveEventBus.get("operation", OperationBean::class.java).post(bean)
                        finish()
                    }
                    MyParams.UPLOAD_VIDEO -> {
                        Toast.makeText(applicationContext, "上传成功", Toast.LENGTH_SHORT).show()
                        // Swaps the add buttons for the video preview. The URL is read from the
                        // "string" key and the snapshot from "videoSnapshot", and either becomes
                        // "" when missing.
                        findViewById<FrameLayout>(R.id.flVideoLay).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llBtnLay).visibility = View.GONE
                        videoUrl = body?.getString("string") ?: ""
                        videoSnapshot = body?.getString("videoSnapshot") ?: ""
                        // Glide shows video_default while the snapshot loads and if it fails.
                        Glide.with(this@PostActivity).load(videoSnapshot?.trim())
                            .placeholder(R.mipmap.video_default)
                            .error(R.mipmap.video_default)
                            .into(findViewById<ShapeableImageView>(R.id.ivVideo))
                    }
                    MyParams.UPLOAD_IMAGE -> {
                        // The response's "list" array is parsed into URL strings. The list is then
                        // rebuilt: drop the placeholder at either end, append the new items, and
                        // re-add the placeholder if fewer than 15 remain. For example, [a, add
                        // tile] plus b and c becomes [a, b, c, add tile], and selectImgCount drops
                        // by 2.
                        val imgArray: JSONArray? = body?.getJSONArray("list")
                        val listStr = JSON.parseArray(imgArray?.toString() ?: "", String::class.java)
                        if (listStr.isNotEmpty()) {
                            selectImgCount -= listStr.size
                            // On the first upload the placeholder sits alone at index 0, so it is
                            // removed here instead of by the trailing check.
                            if (imageList[0].isDefaultImg) {
                                imageList.removeAt(0)
                            }
                            if (imageList.size >= 1 && imageList[imageList.size - 1].isDefaultImg) {
                                imageList.removeAt(imageList.size - 1)
                            }
                            for (url in listStr) {
                                val bean = CommonImgBean()
                                bean.imgUrl = url
                                bean.isDefaultImg = false
                                imageList.add(bean)
                            }
                            // Same rule as the delete path: an add tile is appended only when the
                            // last item is a real image and the list is under 15.
                            if (!imageList[imageList.size - 1].isDefaultImg && imageList.size < 15) {
                                val imgBean = CommonImgBean()
                                imgBean.isDefaultImg = true
                                imageList.add(imgBean)
                            }
                            imageAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse or list error ends up here, and the dialog is still closed.
                disLoadDialog()
            }
        }
    }

    /**
     * 请求失败回调
     */
    override fun requestFailureData(action: String, error: String?) {
        // Applies to every action, uploads included: it closes the dialog, turns submit back on
        // and shows the server message, or an empty toast when there is none.
        runOnUiThread {
            disLoadDialog()
            findViewById<TextView>(R.id.tvRight).isEnabled = true
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 请求错误回调
     */
    override fun requestFault(action: String, mistake: String) {
        // Same recovery as requestFailureData, for requests that fail before a usable response
        // arrives.
        runOnUiThread {
            findViewById<TextView>(R.id.tvRight).isEnabled = true
            disLoadDialog()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the zone and the image list when the activity is destroyed.
        zoneBean = null
        imageList.clear()
    }


}
