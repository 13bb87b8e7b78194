/*
 * Runs a phone-number and SMS-code login screen. On creation it shows a privacy dialog, whose
 * choices reach onDialogListener. The phone watcher enables the code and login buttons only for an
 * 11-character trimmed number. A code request that succeeds starts a 60-second countdown that
 * keeps the code button locked. A successful login stores the token and user, broadcasts an
 * "operation" event with type 0, and closes the screen. Every network reply switches to the UI
 * thread and closes the loading dialog before it does anything else.
 */
package com.app.yeye.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.common.MyWebActivity
import com.app.yeye.base.BaseImmerseActivity
import com.app.yeye.bean.OperationBean
import com.app.yeye.dialog.common.PrivacyPolicyDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils
import kotlinx.android.synthetic.main.activity_login_view.*
import kotlin.system.exitProcess

class LoginActivity : BaseImmerseActivity(), View.OnClickListener, onRequestResultListener, OnDialogListener {

    /**
     * Holds the running code countdown so that onDestroy can cancel it; each call to initTime
     * replaces it with a new timer.
     */
    private var timeDown: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before the init steps, because they reach its views through the
        // synthetic references.
        setContentView(R.layout.activity_login_view)
        initView()
        initData()
        initListener()
    }

    /**
     * The dialog gets this activity as its listener, so accepting, refusing or opening an
     * agreement comes back through onDialogListener.
     */
    override fun initView() {
        PrivacyPolicyDialog(this, this).show()
    }

    /**
     * Builds and starts a 60-second timer that ticks once per second; it runs only after the
     * GET_CODE request succeeds.
     */
    private fun initTime() {
        timeDown = object : CountDownTimer(1000 * 60, 1000L) {
            override fun onTick(time: Long) {
                // Integer division drops the milliseconds, so 59,400 ms left shows as "59s".
                tvCode.text = String.format("%s%s", time / 1000, "s")
                // Each tick locks the button again, so if editing the number re-enables it
                // mid-countdown, it stays enabled for at most one second.
                tvCode.background = resources.getDrawable(R.drawable.hui_b7_10_solid_shape_bg)
                tvCode.isEnabled = false
            }

            // When the countdown ends, the button unlocks if the phone has at least 11 characters,
            // while the watcher requires exactly 11.
            override fun onFinish() {
                tvCode.setText("获取验证码")
                val phone = etPhone.editableText.toString().trim()
                if (!TextUtils.isEmpty(phone) && phone.length >= 11) {
                    tvCode.background = resources.getDrawable(R.drawable.orange_ff_10_solid_shape_bg)
                    tvCode.isEnabled = true
                } else {
                    tvCode.background = resources.getDrawable(R.drawable.hui_b7_10_solid_shape_bg)
                    tvCode.isEnabled = false
                }
            }
        }
        timeDown?.start()
    }

    @SuppressLint("CheckResult")
    private fun initPermission() {
        // Asks for all listed permissions in one batch, and the empty subscriber ignores the
        // result, so nothing else on this screen depends on what is granted.
        RxPermissions(this).request(
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )
            .subscribe { }
    }

    override fun initListener() {
        ivClearPhone.setOnClickListener(this)
        ivClearCode.setOnClickListener(this)
        tvCode.setOnClickListener(this)
        loginBtn.setOnClickListener(this)
        tvYhxy.setOnClickListener(this)
        tvYsxy.setOnClickListener(this)
        tvStrollAround.setOnClickListener(this)
        // Only ticking the box asks for permissions; unticking it does nothing here.
        cbXy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                initPermission()
            }
        }
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The number is trimmed before it is measured, so "  12345678901 " counts as 11
            // characters and enables both buttons, while 10 or 12 characters grey them out.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phone = s.toString().trim()
                // In the empty branch the login button is left as it was, so the code button is
                // the only one reset.
                if (TextUtils.isEmpty(phone)) {
                    ivClearPhone.visibility = View.INVISIBLE
                    tvCode.background = resources.getDrawable(R.drawable.hui_b7_10_solid_shape_bg)
                    tvCode.isEnabled = false
                } else {
                    ivClearPhone.visibility = View.VISIBLE
                    if (phone.length == 11) {
                        tvCode.background = resources.getDrawable(R.drawable.orange_ff_10_solid_shape_bg)
                        tvCode.isEnabled = true
                        loginBtn.background = resources.getDrawable(R.drawable.orange_ff_10_solid_shape_bg)
                        loginBtn.isEnabled = true
                    } else {
                        tvCode.background = resources.getDrawable(R.drawable.hui_b7_10_solid_shape_bg)
                        tvCode.isEnabled = false
                        loginBtn.background = resources.getDrawable(R.drawable.hui_b7_5_solid_shape_bg)
                        loginBtn.isEnabled = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        // Position 1 accepts the dialog, 2 exits the app, and 3 and 4 open the YHXY and YSZC pages
        // in MyWebActivity.
        when (position) {
            1 -> {
                // Ticking the box from code also runs the checkbox listener, if the box was not
                // already ticked.
                cbXy.isChecked = true
                initPermission()
            }
            2 -> {
                finish()
                // After finishing the activity, it kills its own process and then calls
                // exitProcess, so nothing after this branch runs.
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
            3 -> {
                val intent = Intent(this, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.YHXY)
                startActivity(intent)
            }
            4 -> {
                val intent = Intent(this, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.YSZC)
                startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClearPhone -> {
                etPhone.setText("")
            }
            R.id.ivClearCode -> {
                etCode.setText("")
            }
            R.id.tvCode -> {
                val phone = etPhone.editableText.toString().trim()
                // Only a number that passes isTelPhoneNumber is sent; otherwise a toast asks for a
                // correct phone number.
                if (PublicTools.tools.isTelPhoneNumber(phone)) {
                    // MyParams.maps is shared, so it is filled just before the post and cleared
                    // right after, so the next request starts with an empty map.
                    MyParams.maps["mobile"] = phone
                    MyParams.maps["msgType"] = 1
                    HttpRequest.httpRequest.postJsonRequest(this, MyParams.GET_CODE, MyParams.maps, this)
                    MyParams.maps.clear()
                    // The loading dialog stays up until one of the three request callbacks closes
                    // it through finishLoad.
                    showLoadDialog()
                } else {
                    Toast.makeText(applicationContext, "请输入正确的电话号码", Toast.LENGTH_SHORT).show()
                }
            }
            // The agreement box must be ticked, but the phone and code are not checked here, so
            // the login button's enabled state is the only length gate.
            R.id.loginBtn -> {
                if (cbXy.isChecked) {
                    val phone = etPhone.editableText.toString().trim()
                    val code = etCode.editableText.toString().trim()

                    MyParams.maps["mobile"] = phone
                    MyParams.maps["smsCode"] = code
                    MyParams.maps["msgType"] = 1
                    // The login body adds session data from getMap next to the phone, code and
                    // message type 1 used by the code request.
                    MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest.postJsonRequest(this, MyParams.USER_LOGIN, MyParams.maps, this)
                    MyParams.maps.clear()
                    showLoadDialog()
                } else {
                    Toast.makeText(applicationContext, "请先同意协议！", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tvYhxy -> {
                val intent = Intent(this, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.YHXY)
                startActivity(intent)
            }
            R.id.tvYsxy -> {
                val intent = Intent(this, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.YSZC)
                startActivity(intent)
            }
            // If a token is stored, it wipes all stored preferences and broadcasts the same type 0
            // "operation" event as a login; the screen closes either way.
            R.id.tvStrollAround -> {
                val token = SPUtils.spUtils[this, MyParams.AUTHORIZATION, ""] as String
                if (!TextUtils.isEmpty(token)) {
                    SPUtils.spUtils.clear(this)
                    val bean = OperationBean()
                    bean.operationType = 0
                    LiveEventBus.get("operation", OperationBean::class.java).broadcast(bean)
                }
                finish()
            }
        }
    }

    /**
     * A GET_CODE success starts the countdown, and a USER_LOGIN success saves the session and
     * closes the screen.
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        try {
            runOnUiThread {
                finishLoad()
                when (action) {
                    MyParams.GET_CODE -> {
                        initTime()
                    }
                    MyParams.USER_LOGIN -> {
                        // If the body or its token is missing, an empty token is stored. A missing
                        // "dsrUser" likewise saves an empty user string.
                        val token = body?.getString("token") ?: ""
                        SPUtils.spUtils.put(applicationContext, MyParams.AUTHORIZATION, token)
                        val user = body?.getJSONObject("dsrUser") ?: ""
                        SPUtils.spUtils.saveUser(applicationContext, user.toString())
                        val bean = OperationBean()
                        bean.operationType = 0
                        // Listeners on "operation" get type 0 both after a login and after a
                        // stored token is cleared in the stroll-around branch.
                        LiveEventBus.get("operation", OperationBean::class.java).broadcast(bean)
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The server's error text is shown as a toast, or an empty toast if it is null, once the
     * loading dialog is closed.
     */
    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same handling as requestFailureData, but the message here is never null.
     */
    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {}

    /**
     * Cancelling the countdown stops its tick and finish callbacks from touching the views of a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeDown?.cancel()
    }

    /**
     * Every request callback goes through this wrapper so that the loading dialog opened by
     * showLoadDialog is closed.
     */
    private fun finishLoad() {
        disLoadDialog()
    }
}
