/*
 * Shows a splash screen for about one second, then opens either the guide or the main screen based
 * on a stored first-launch flag, and closes itself. The countdown started in initView drives the
 * switch, and onDestroy cancels it.
 */
package com.app.yeye.activity.common

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import com.app.yeye.R
import com.app.yeye.activity.MainActivity
import com.app.yeye.base.BaseImmerseActivity
import com.app.yeye.iml.MyParams
import com.calvato.mylibrary.tools.SPUtils

class WelcomeActivity : BaseImmerseActivity() {

    private var handler: Handler? = null
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wellcome_view)
        initView()
    }

    override fun initView() {
        //倒数计时器
        timer = object : CountDownTimer(1000, 3000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // With no stored flag the default true applies, so a fresh install goes to
                // GuideActivity.
                val isFirst = SPUtils.spUtils.get(this@WelcomeActivity, MyParams.IS_FIRST, true) as Boolean
                if (isFirst) {
                    startActivity(Intent(this@WelcomeActivity, GuideActivity::class.java))
                } else {
                    startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                }
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen does not return here.
                finish()
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A splash left before the countdown ends opens nothing afterwards.
        timer?.cancel()
    }
}
