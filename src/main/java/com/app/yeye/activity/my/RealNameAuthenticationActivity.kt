/*
 * Lets the user submit a real-name check: a name, an ID card number and two ID card photos. Fields
 * and photos are pre-filled from saved preferences, and each photo view's tag holds its uploaded
 * URL, which requestData reads back. Tapping a photo sets isZheng, then the pick, compress and
 * upload steps run; the upload reply is routed back by isZheng to the matching view. Both the
 * upload and the final submit go through HttpRequest with this activity as listener, and the
 * shared MyParams.maps is cleared after each call.
 */
package com.app.yeye.activity.my

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.base.BaseActivity
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.view.ContainsEmojiEditText
import com.app.yeye.view.RedBookPresenter
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.wb.myapp.impl.onRequestResultListener
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import com.calvato.mylibrary.tools.SPUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

//实名认证
class RealNameAuthenticationActivity : BaseActivity(), View.OnClickListener, OnDialogListener,
    onRequestResultListener {

    /**
     * Which photo the current pick belongs to: true for ivCardZheng, false for ivCardFan. Set in
     * onClick before addImage and read in requestSuccess when the upload URL comes back, so it
     * must not change while an upload is pending.
     */
    var isZheng = true

    /**
     * initView must run after setContentView, since it looks up views in that layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_name_authentication_view)
        initView()
        initData()
        initListener()
    }

    /**
     * Only non-empty saved values are applied. The Zheng view is filled from the negative-url key
     * and the Fan view from the front-url key, the same pairing requestData uses when sending.
     */
    override fun initView() {
        val userName = SPUtils.spUtils.get(this, MyParams.ID_CARD_NAME, "") as String
        val userCard = SPUtils.spUtils.get(this, MyParams.ID_CARD_NO, "") as String
        val cardZheng = SPUtils.spUtils.get(this, MyParams.ID_CARD_NEGATIVE_URL, "") as String
        val cardFan = SPUtils.spUtils.get(this, MyParams.ID_CARD_FRONT_URL, "") as String
        if (!TextUtils.isEmpty(userName)) {
            findViewById<ContainsEmojiEditText>(R.id.etName).setText(userName)
        }
        if (!TextUtils.isEmpty(userCard)) {
            findViewById<ContainsEmojiEditText>(R.id.etCard).setText(userCard)
        }
        if (!TextUtils.isEmpty(cardZheng)) {
            Glide.with(this).load(cardZheng).into(findViewById<ShapeableImageView>(R.id.ivCardZheng))
            // Storing the URL in the tag lets requestData submit a saved photo without uploading
            // it again.
            findViewById<ImageView>(R.id.ivCardZheng).tag = cardZheng
        }
        if (!TextUtils.isEmpty(cardFan)) {
            Glide.with(this).load(cardFan).into(findViewById<ShapeableImageView>(R.id.ivCardFan))
            findViewById<ImageView>(R.id.ivCardFan).tag = cardFan
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        findViewById<ShapeableImageView>(R.id.ivCardZheng).setOnClickListener(this)
        findViewById<ShapeableImageView>(R.id.ivCardFan).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSure).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClearZheng).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClearFan).setOnClickListener(this)
    }

    /**
     * Only positions 0 and 1 do anything, each showing a short toast; other positions are ignored.
     */
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        when (position) {
            0 -> {
                Toast.makeText(applicationContext, "拍照", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                Toast.makeText(applicationContext, "我的相册", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> {
                finish()
            }
            R.id.ivCardZheng -> {
                isZheng = true
                addImage()
            }
            R.id.ivCardFan -> {
                isZheng = false
                addImage()
            }
            R.id.tvSure -> {
                requestData()
            }
            R.id.ivClearZheng -> {
                // Setting the tag to an empty string makes requestData treat this side as not
                // uploaded.
                Glide.with(this).load("").into(findViewById<ShapeableImageView>(R.id.ivCardZheng))
                findViewById<ShapeableImageView>(R.id.ivCardZheng).tag = ""
            }
            R.id.ivClearFan -> {
                Glide.with(this).load("").into(findViewById<ShapeableImageView>(R.id.ivCardFan))
                findViewById<ShapeableImageView>(R.id.ivCardFan).tag = ""
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name, card number, card
     * length, front photo, back photo. A card number of 17 characters is rejected; 18 or more
     * passes.
     */
    override fun requestData(isShow: Boolean) {
        val userName =
            findViewById<ContainsEmojiEditText>(R.id.etName).editableText.toString().trim()
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(applicationContext, "请输入您的姓名", Toast.LENGTH_SHORT).show()
            return
        }
        val userCard =
            findViewById<ContainsEmojiEditText>(R.id.etCard).editableText.toString().trim()
        if (TextUtils.isEmpty(userCard)) {
            Toast.makeText(applicationContext, "请输入您的身份证号", Toast.LENGTH_SHORT).show()
            return
        }
        if (userCard.length < 18) {
            Toast.makeText(applicationContext, "请输入正确的身份证号", Toast.LENGTH_SHORT).show()
            return
        }
        // A missing tag reads as "null"
        val cardZheng = findViewById<ImageView>(R.id.ivCardZheng).tag?.toString() ?: "null"
        val cardFan = findViewById<ImageView>(R.id.ivCardFan).tag?.toString() ?: "null"
        // A missing tag becomes "null" and a cleared one is empty, so both count as no photo.
        if (cardZheng == "null" || cardZheng.isEmpty()) {
            Toast.makeText(applicationContext, "请上传身份证正面", Toast.LENGTH_SHORT).show()
            return
        }
        if (cardFan == "null" || cardFan.isEmpty()) {
            Toast.makeText(applicationContext, "请上传身份证反面", Toast.LENGTH_SHORT).show()
            return
        }
        // The request body is built in the shared MyParams.maps, so any entries left there by
        // other code would be sent too.
        MyParams.maps["idCardNo"] = userCard
        MyParams.maps["idCardName"] = userName
        MyParams.maps["idCardFrontUrl"] = cardFan
        MyParams.maps["idCardNegativeUrl"] = cardZheng
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest
            .postJsonRequest(this, MyParams.USER_ATTEST, MyParams.maps, this)
        // The map is cleared right after the post call so these fields do not leak into the next
        // request. The loading dialog is closed by whichever result callback fires.
        MyParams.maps.clear()
        showLoadDialog()
    }

    /**
     * Max count is 1 with the camera off and GIFs filtered out, so the picker returns at most one
     * still image from the gallery.
     */
    private fun addImage() {
        ImagePicker.withCrop(RedBookPresenter())
            .setMaxCount(1)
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
            .pick(this, object : OnImagePickCompleteListener {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    val listFile = ArrayList<File>()
                    // Every picked path is wrapped as a File and passed on for compression; one
                    // pick gives a one-item list.
                    for (i in items!!.indices) {
                        listFile.add(File(items[i].path))
                    }
                    compressImages(listFile)
                }
            })
    }

    /**
     * Luban calls onSuccess once per file, so results gather in compressFiles and the upload
     * starts only when all have arrived. For example, with one chosen file the first onSuccess
     * triggers the upload. ignoreBy(100) leaves files under 100 KB uncompressed, and output goes
     * to the app's cache directory.
     */
    private fun compressImages(chooseListFile: ArrayList<File>) {
        val compressFiles = ArrayList<File>()
        Luban.with(this)
            .load(chooseListFile)
            .ignoreBy(100)
            .setTargetDir(
                PublicTools.tools.initSDPATH_CACHE(this)?.path
            )
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    if (file != null) {
                        compressFiles.add(file)
                        if (compressFiles.size == chooseListFile.size) {
                            HttpRequest.httpRequest
                                .postSingleFileRequest(
                                    this@RealNameAuthenticationActivity,
                                    MyParams.UPLOAD_IMAGE,
                                    compressFiles, this@RealNameAuthenticationActivity
                                )
                            // The upload replies to this activity through requestSuccess with
                            // UPLOAD_IMAGE as the action.
                            MyParams.maps.clear()
                            showLoadDialog()
                        }
                    }
                }

                // A compression failure ends the flow with a toast and no upload.
                override fun onError(e: Throwable?) {
                    disLoadDialog()
                    Toast.makeText(applicationContext, "图片压缩失败，请稍后再试！", Toast.LENGTH_SHORT)
                        .show()
                }
            }).launch()
    }

    /**
     * Result callbacks wrap their work in runOnUiThread so view and dialog calls run on the main
     * thread, whichever thread the callback comes on.
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            disLoadDialog()
            if (action == MyParams.USER_ATTEST) {
                Toast.makeText(applicationContext, "实名认证资料上传成功", Toast.LENGTH_SHORT)
                    .show()
                // A successful submit closes the screen.
                finish()
            } else if (action == MyParams.UPLOAD_IMAGE) {
                // If the body or its "list" is missing, the fallback "[]" parses to an empty list
                // and neither photo changes.
                val list = body?.getJSONArray("list") ?: "[]"
                val urlList: List<String> = JSON.parseArray(list.toString(), String::class.java)
                if (urlList.isNotEmpty()) {
                    // Only the first returned URL is used, placed on the view chosen by isZheng
                    // when the pick began.
                    if (isZheng) {
                        Glide.with(this).load(urlList[0]).into(findViewById<ShapeableImageView>(R.id.ivCardZheng))
                        findViewById<ShapeableImageView>(R.id.ivCardZheng).tag = urlList[0]
                    } else {
                        Glide.with(this).load(urlList[0]).into(findViewById<ShapeableImageView>(R.id.ivCardFan))
                        findViewById<ShapeableImageView>(R.id.ivCardFan).tag = urlList[0]
                    }
                }
            }
        }
    }

    /**
     * Both failure paths close the loading dialog and show the message text; a null error shows an
     * empty toast.
     */
    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * requestFault receives a message that is never null and shows it as given.
     */
    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }
}
