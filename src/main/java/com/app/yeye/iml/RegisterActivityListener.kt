/*
 * Tracks activities from creation to destruction once registered as lifecycle callbacks on the
 * Application.
 */
package com.app.yeye.iml

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 生命周期监听 - keeps the list of live activities.
 */
class RegisterActivityListener : Application.ActivityLifecycleCallbacks {

    /**
     * Entries keep creation order. An activity recreated on rotation is removed, and its new
     * instance is appended.
     */
    private val activityList: MutableList<Activity> = ArrayList()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // remove takes out the first matching entry and does nothing if the activity is absent.
        activityList.remove(activity)
    }
}
