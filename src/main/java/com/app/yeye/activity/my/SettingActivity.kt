/*
 * Drives the settings screen: it shows the stored phone number and verification status, opens web
 * pages for the agreement and policy entries, and handles logging out. onCreate builds the views,
 * fills them from shared preferences and then wires every click to this activity. A tvExit tap
 * opens an OrangeBtnDialog, and its callback to onDialogListener posts the LOGIN_OUT request. One
 * of the three request callbacks then hides the loading dialog shown at send time. On success the
 * preferences are wiped, an "operation" event is broadcast and the screen closes.
 */
package com.app.yeye.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.common.MyWebActivity
import com.app.yeye.base.BaseActivity
import com.app.yeye.bean.OperationBean
import com.app.yeye.dialog.common.OrangeBtnDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

/**
 * @Describe 设置
 */
class SettingActivity : BaseActivity() ,View.OnClickListener ,OnDialogListener,
    onRequestResultListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the init calls, because each looks its views up by id and
        // would fail on a missing view otherwise.
        setContentView(R.layout.activity_setting_view)
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "设置"
        findViewById<ConstraintLayout>(R.id.consLay).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initData() {
        // The as String cast throws if the key holds a value of another type.
        val phone = SPUtils.spUtils.get(this@SettingActivity,MyParams.PHONE,"") as String
        findViewById<TextView>(R.id.tvPhone).text = phone

        // Status codes map to labels: 0 not verified, 1 real-name verified, 2 verification failed,
        // 3 in progress; any other number, e.g. 7, falls back to not verified, the same as 0.
        when (SPUtils.spUtils.get(this@SettingActivity,MyParams.ATTEST_STATUS,0) as Int){
            0 -> findViewById<TextView>(R.id.tvAttestStatus).text = "未认证"
            1 -> findViewById<TextView>(R.id.tvAttestStatus).text = "已实名"
            2 -> findViewById<TextView>(R.id.tvAttestStatus).text = "认证失败"
            3 -> findViewById<TextView>(R.id.tvAttestStatus).text = "认证中"

            else -> findViewById<TextView>(R.id.tvAttestStatus).text = "未认证"
        }
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llRealLay).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llYsxyLay).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llYhxyLay).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llAboutLay).setOnClickListener(this)
        findViewById<TextView>(R.id.tvExit).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llMzsmLay).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llYyLay).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llZscpLay).setOnClickListener(this)

    }

    /**
     * Dialog点击事件
     */
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        // Only position 2 starts a logout; any other position reported by the dialog is ignored.
        if(position == 2){
            // MyParams.maps is shared, so sessionContext is added just for this call and the map
            // is cleared straight after, and later requests built on it do not carry it.
            MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
            HttpRequest.httpRequest.postJsonRequest(this@SettingActivity,
                MyParams.LOGIN_OUT, MyParams.maps, this@SettingActivity)
            MyParams.maps.clear()

            // The loading dialog shown here is dismissed by whichever of requestSuccess,
            // requestFailureData or requestFault is called.
            showLoadDialog()
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when(v?.id){
            //返回
            R.id.flBack -> finish()
            //实名认证
            R.id.llRealLay -> Toast.makeText(applicationContext,
                    "实名认证",Toast.LENGTH_SHORT).show()
            //用户协议
            R.id.llYhxyLay -> {
                // Each web entry opens MyWebActivity with a different MyParams key under
                // MyParams.PARAMS; only that extra differs between these branches.
                val intent = Intent(this@SettingActivity, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.YHXY)
                startActivity(intent)
            }
            //隐私政策
            R.id.llYsxyLay -> {
                val intent = Intent(this@SettingActivity, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.YSZC)
                startActivity(intent)
            }
            //申请规范
            R.id.llYyLay -> {
                val intent = Intent(this@SettingActivity, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.SQGF)
                startActivity(intent)
            }
            //免责声明
            R.id.llMzsmLay -> {
                val intent = Intent(this@SettingActivity, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.MZSM)
                startActivity(intent)
            }
            //知识产权
            R.id.llZscpLay -> {
                val intent = Intent(this@SettingActivity, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.ZSCP)
                startActivity(intent)
            }
            //关于我们
            R.id.llAboutLay -> {
                val intent = Intent(this@SettingActivity, MyWebActivity::class.java)
                intent.putExtra(MyParams.PARAMS, MyParams.GYWM)
                startActivity(intent)
            }
            //退出登录
            R.id.tvExit -> {
                // Logging out is not sent here; it waits for the dialog to call onDialogListener
                // with position 2.
                OrangeBtnDialog(this@SettingActivity,
                    this@SettingActivity,"系统提示","您确定要退出登录吗？").show()
            }

        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // Work is posted through runOnUiThread so dismissing the dialog, the toasts and finish run
        // on the main thread whichever thread delivers the result.
        runOnUiThread {
            disLoadDialog()

            // Results for any other action only dismiss the loading dialog.
            if(action == MyParams.LOGIN_OUT){
                Toast.makeText(applicationContext,
                    "退出登录成功",Toast.LENGTH_SHORT).show()

                // The clear must come first: IS_FIRST is written back as false after it, otherwise
                // the clear would erase that value too.
                SPUtils.spUtils.clear(this@SettingActivity)
                SPUtils.spUtils.put(this@SettingActivity,MyParams.IS_FIRST,false)

                // Observers of the operation channel receive a bean with operationType 0, which
                // this screen sends only after a successful logout.
                val event: Observable<OperationBean> = LiveEventBus.get("operation", OperationBean::class.java)
                val bean = OperationBean()
                bean.operationType = 0
                event.broadcast(bean)

                finish()
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            disLoadDialog()
            // A null error shows an empty toast rather than failing.
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }
}
