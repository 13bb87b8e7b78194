/*
 * Lets the user change a nickname. The stored nickname is loaded into the edit field, a counter
 * and clear icon follow the trimmed text, and the save button posts the trimmed name with session
 * data through HttpRequest. onCreate calls initView, initData and initListener after
 * setContentView, since each looks up views in that layout. Each of the three request callbacks
 * hides the loading dialog on the UI thread; a success for EDIT_INFO saves the name in SPUtils and
 * closes the screen.
 */
package com.app.yeye.activity.my

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.base.BaseActivity
import com.app.yeye.iml.MyParams
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.view.ContainsEmojiEditText
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

/**
 * 修改昵称
 */
class ModifyNicknameActivity : BaseActivity(),
    View.OnClickListener, onRequestResultListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_name_view)

        initView()
        initData()
        initListener()
    }

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "修改昵称"
    }

    override fun initData() {
        // The default of an empty string leaves the field blank when no nickname has been saved
        // yet.
        val nicName = SPUtils.spUtils.get(this,MyParams.NICK_NAME,"") as String
        findViewById<ContainsEmojiEditText>(R.id.etName).setText(nicName)
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClear).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRight).setOnClickListener(this)

        findViewById<ContainsEmojiEditText>(R.id.etName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cha: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(cha: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter and clear icon use the trimmed text, so typing " Tom " shows "3/7"
                // and the icon, while blanks alone show "0/7" and hide it.
                val name = cha?.trim().toString()
                if (TextUtils.isEmpty(name)){
                    findViewById<ImageView>(R.id.ivClear).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tvCount).text = "0/7"
                }else{
                    findViewById<ImageView>(R.id.ivClear).visibility = View.VISIBLE
                    val s = String.format("%s/%s",name.length,7)
                    findViewById<TextView>(R.id.tvCount).text = s
                }
            }

            override fun afterTextChanged(cha: Editable?) {

            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.flBack -> finish()
            // Setting empty text fires onTextChanged, which hides the clear icon and resets the
            // counter to "0/7".
            R.id.ivClear -> findViewById<ContainsEmojiEditText>(R.id.etName).setText("")
            R.id.tvRight -> {
                val name = findViewById<ContainsEmojiEditText>(R.id.etName).text.toString().trim()
                if (TextUtils.isEmpty(name)){
                    Toast.makeText(applicationContext,"请输入昵称",Toast.LENGTH_SHORT).show()
                    return
                }

                // MyParams.maps is shared. It is filled just before the call and cleared right
                // after it, so a later request built on it starts without these keys.
                MyParams.maps["nickName"] = name
                MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                HttpRequest.httpRequest.postJsonRequest(this,MyParams.EDIT_INFO,MyParams.maps,this)
                MyParams.maps.clear()
                // Every callback below calls disLoadDialog to close this dialog.
                showLoadDialog()
            }
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            disLoadDialog()

            if (action == MyParams.EDIT_INFO){
                // The name is read again from the field when the response arrives, trimmed as it
                // was when it was sent.
                val nickName = findViewById<ContainsEmojiEditText>(R.id.etName).text.toString().trim()
                SPUtils.spUtils.put(this,MyParams.NICK_NAME,nickName)

                Toast.makeText(applicationContext,"修改昵称成功",Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            disLoadDialog()
            // A null error message shows an empty toast.
            Toast.makeText(applicationContext,error ?: "",Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext,mistake,Toast.LENGTH_SHORT).show()
        }
    }

}
