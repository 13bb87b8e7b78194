/*
 * Sets up app-wide services once at startup: activity lifecycle callbacks, LeakCanary, screen-size
 * adaptation and the event bus. Callbacks register before the LeakCanary check, so they are the
 * only setup that also runs in its analysis process.
 */
package com.app.yeye

import android.app.Application

import com.app.yeye.iml.RegisterActivityListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.squareup.leakcanary.LeakCanary

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        //初始化生命周期监听
        registerActivityLifecycleCallbacks(RegisterActivityListener())
        //leakCanary内存泄漏检查
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // In LeakCanary's own analysis process, stop here, which skips install, size
            // adaptation and event-bus setup there.
            return
        }
        LeakCanary.install(this)
        /**注意： LeakCanary.install()会返回一个 RefWatcher，你可以使用它来记录不再被应用程序引用的对象是否已经被回收 */
        //全面屏适配
        initAuto()
        //初始化组件
        LiveEventBus
            .config()
            .setContext(this)
            .lifecycleObserverAlwaysActive(false)
            .autoClear(false)

    }

    /**全面屏适配*/
    private fun initAuto() {
        //初始化全面屏自适应参数设置
        AutoSizeConfig.getInstance().unitsManager
            .setSupportDP(false)
            .setSupportSP(false)
            .setSupportSubunits(Subunits.MM)
    }
}
