/*
 * Lets the user view and edit their profile: avatar, sex, nickname, a copyable user number and
 * community. Stored values are read from SPUtils preferences in onResume. Edits are sent through
 * HttpRequest, with this activity receiving the results. A sex change comes back from MenuDialog
 * through onDialogListener and posts EDIT_INFO directly. An avatar change goes from picker to
 * Luban compression to UPLOAD_IMAGE, then to EDIT_INFO with the returned URL. MyParams.maps is a
 * shared map that is filled before a post and cleared after it.
 */
package com.app.yeye.activity.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.base.BaseActivity
import com.app.yeye.dialog.common.MenuDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.view.RedBookPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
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

/**
 * Implements the click, dialog and request-result listeners itself, so every view, MenuDialog and
 * HttpRequest callback routes back into this instance.
 */
class ModifyDataActivity : BaseActivity(), View.OnClickListener, OnDialogListener, onRequestResultListener {
    /**
     * Holds the sex picked in the dialog (1 male, 0 female); it is written to SEX preferences only
     * after EDIT_INFO succeeds.
     */
    var sex = 0
    /**
     * Set in onClick before the dialog or picker opens; requestSuccess reads it to decide which
     * local value an EDIT_INFO success should save.
     */
    var editType = 1 //1.修改性别 2.修改头像


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_data_view)
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "修改资料"
        findViewById<ConstraintLayout>(R.id.consLay).setBackgroundColor(
                ContextCompat.getColor(this,
                        R.color.white))
        // Shows the stored avatar cropped to a circle, with the default head image as placeholder
        // and on load error.
        Glide.with(this).load((SPUtils.spUtils.get(this, MyParams.AVATAR_URL, "") as String)).apply(RequestOptions.bitmapTransform(CircleCrop())).placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(findViewById<ShapeableImageView>(R.id.ivHead))
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.flImg).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llNameLay).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCopy).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llSexLay).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llCommunityLay).setOnClickListener(this)
    }

    override fun initData() {

    }

    /**
     * Rereads preferences on every resume, so edits made in ModifyNicknameActivity or
     * SelectCommunityActivity show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        val nickName = SPUtils.spUtils.get(this, MyParams.NICK_NAME, "") as String
        val userNo = SPUtils.spUtils.get(this, MyParams.USER_NO, "") as String
        // This local shadows the sex field and only drives the label; the field is changed in
        // onDialogListener.
        val sex = SPUtils.spUtils.get(this, MyParams.SEX, -1) as Int
        val communityName = SPUtils.spUtils.get(this, MyParams.COMMUNITY_NAME, "") as String


        findViewById<TextView>(R.id.tvNickName).text = nickName
        findViewById<TextView>(R.id.tvId).text = userNo
        // Stored 0 shows female and 1 shows male; any other value, such as the -1 default when
        // nothing is stored, shows the prompt.
        when (sex) {
            0 -> {
                findViewById<TextView>(R.id.tvSex).text = "女"
            }
            1 -> {
                findViewById<TextView>(R.id.tvSex).text = "男"
            }
            else -> {
                findViewById<TextView>(R.id.tvSex).text = "请选择性别"
            }
        }
        // The community row stays clickable until both community and group are set. For example,
        // community A with group B shows "A-B" and disables the row, while A with no group shows
        // "A" and leaves it enabled.
        if (TextUtils.isEmpty(communityName)) {
            findViewById<TextView>(R.id.tvCommunityName).text = "请选择您的社区"
            findViewById<RelativeLayout>(R.id.llCommunityLay).isEnabled = true
        } else {
            val groupName = SPUtils.spUtils.get(this, MyParams.GROUP_NAME, "") as String

            findViewById<TextView>(R.id.tvCommunityName).text = String.format("%s%s", communityName, if (!TextUtils.isEmpty(groupName)) {
                "-$groupName"
            } else {
                ""
            })
            findViewById<RelativeLayout>(R.id.llCommunityLay).isEnabled = TextUtils.isEmpty(groupName)
        }
    }

    /**
     * data1 is the menu type passed to MenuDialog; the sex row passes 2, and type 1 only shows
     * toasts.
     */
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        when (data1 as Int) {
            1 -> {
                when (position) {
                    0 -> {
                        Toast.makeText(applicationContext, "拍照", Toast.LENGTH_SHORT).show()
                    }
                    1 -> {
                        Toast.makeText(applicationContext, "我的相册", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                // Position 0 maps to sex 1 and position 1 to sex 0; any other position leaves sex
                // unchanged but still posts it.
                when (position) {
                    0 -> {
                        sex = 1
                        findViewById<TextView>(R.id.tvSex).text = "男"
                    }
                    1 -> {
                        sex = 0
                        findViewById<TextView>(R.id.tvSex).text = "女"
                    }
                }
                MyParams.maps["sex"] = sex
                // The request carries a session context map built by PublicTools along with the
                // changed field.
                MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                HttpRequest.httpRequest.postJsonRequest(this, MyParams.EDIT_INFO, MyParams.maps, this)
                MyParams.maps.clear()
                // The loading dialog is dismissed in whichever of the three request callbacks
                // fires.
                showLoadDialog()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> {
                finish()
            }
            R.id.flImg -> {
                // Marks an avatar edit so the later EDIT_INFO success reloads and saves the avatar
                // rather than sex.
                editType = 2
                addImage()
            }
            R.id.llNameLay -> {
                startActivity(Intent(this, ModifyNicknameActivity::class.java))
            }
            R.id.tvCopy -> {
                // Copies the trimmed text of tvId, which onResume fills with the stored user
                // number.
                PublicTools.tools.copyTxt(applicationContext, findViewById<TextView>(R.id.tvId).text.toString().trim())
                Toast.makeText(applicationContext, "复制成功", Toast.LENGTH_SHORT).show()
            }
            R.id.llSexLay -> {
                editType = 1
                MenuDialog(this, this, resources.getStringArray(R.array.sex_menu), 2).show()
            }
            R.id.llCommunityLay -> {
                startActivity(Intent(this, SelectCommunityActivity::class.java))
            }
        }
    }

    private fun addImage() {
        // Picks at most one image, with a camera entry; GIF and MP4 are filtered out, and the
        // image is cropped through RedBookPresenter.
        ImagePicker.withCrop(RedBookPresenter())
                .setMaxCount(1)
                .showCamera(true)
                .setColumnCount(4).mimeTypes(MimeType.ofImage()).filterMimeTypes(MimeType.GIF, MimeType.MP4)
                .assignGapState(false).setFirstImageItem(null).setFirstImageItemSize(1, 1).pick(this, object : OnImagePickCompleteListener {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        val chooseListFile = ArrayList<File>()
                        for (imageItem in items) {
                            chooseListFile.add(File(imageItem.path))
                        }
                        //对图片进行压缩
                        compressImages(chooseListFile)
                    }
                })
    }

    /**
     * Luban calls onSuccess once per output file, and the files collect in compressFiles. The
     * upload starts only when their count equals the input count, so with one picked image it
     * starts on the first success.
     */
    private fun compressImages(chooseListFile: ArrayList<File>) {
        val compressFiles = ArrayList<File>()
        val path = PublicTools.tools.initSDPATH_CACHE(this)
        // Compressed files are written to the cache directory from initSDPATH_CACHE; ignoreBy(100)
        // sets Luban's size threshold below which a file is left as is.
        Luban.with(this).load(chooseListFile).ignoreBy(100).setTargetDir(path?.path).setCompressListener(object : OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(file: File?) {
                // A null result is not counted, so the size check can then never match and no
                // upload is sent.
                if (null != file) {
                    compressFiles.add(file)
                    if (compressFiles.size == chooseListFile.size) {
                        HttpRequest.httpRequest.postSingleFileRequest(this@ModifyDataActivity, MyParams.UPLOAD_IMAGE, compressFiles, this@ModifyDataActivity)
                        MyParams.maps.clear()
                        showLoadDialog()
                    }
                }
            }

            // A compression error shows a toast and dismisses any loading dialog.
            override fun onError(e: Throwable) {
                disLoadDialog()
                Toast.makeText(applicationContext, "图片压缩失败，请稍后再试！", Toast.LENGTH_SHORT).show()
            }
        }).launch()
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // All UI work for a result is posted to the main thread, and the loading dialog is closed
        // first.
        runOnUiThread {
            disLoadDialog()
            when (action) {
                MyParams.UPLOAD_IMAGE -> {
                    // Reads the "list" array of the upload response as strings; only its first
                    // entry is used.
                    val listStr: List<String>? = JSON.parseArray((body?.getJSONArray("list") ?: "").toString(), String::class.java)
                    if (!listStr.isNullOrEmpty()) {
                        // The view's tag keeps the uploaded URL until EDIT_INFO succeeds, when it
                        // is loaded into the view and saved.
                        findViewById<ShapeableImageView>(R.id.ivHead).tag = listStr[0]
                        MyParams.maps["avatarUrl"] = listStr[0]
                        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                        // Chains straight into EDIT_INFO with the new avatarUrl, so one avatar
                        // change makes two requests in a row.
                        HttpRequest.httpRequest.postJsonRequest(this, MyParams.EDIT_INFO, MyParams.maps, this)
                        MyParams.maps.clear()
                        showLoadDialog()
                    }
                }
                MyParams.EDIT_INFO -> {
                    // editType 1 saves the picked sex; editType 2 loads the tagged URL into the
                    // avatar and stores it as AVATAR_URL.
                    when (editType) {
                        1 -> {
                            SPUtils.spUtils.put(this, MyParams.SEX, sex)
                        }
                        2 -> {
                            Glide.with(this).load(findViewById<ShapeableImageView>(R.id.ivHead).tag.toString()).apply(RequestOptions.bitmapTransform(CircleCrop())).placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(findViewById<ShapeableImageView>(R.id.ivHead))
                            SPUtils.spUtils.put(this, MyParams.AVATAR_URL, findViewById<ShapeableImageView>(R.id.ivHead).tag.toString())
                        }
                    }
                    Toast.makeText(applicationContext, "修改成功", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Server-reported failures close the dialog and show the returned message, or an empty toast
     * if it is null.
     */
    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Request faults are handled the same way, showing the given text.
     */
    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }
}
