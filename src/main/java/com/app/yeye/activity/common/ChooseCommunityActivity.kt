/*
 * Lets the user pick one community zone from a list fetched once at start and returns that zone to
 * the caller. initData builds the adapter with this activity as its click listener and then posts
 * GET_ZONE through the shared MyParams.maps. requestSuccess fills zoneList and marks the zone
 * whose sourceNo matches the string extra under MyParams.PARAMS. Tapping a row sends that ZoneBean
 * back with RESULT_OK and closes the screen.
 */
package com.app.yeye.activity.common

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.adapter.my.PostChooseCommunityAdapter
import com.app.yeye.base.BaseBindingActivity
import com.app.yeye.bean.ZoneBean
import com.app.yeye.databinding.ActivityPostChooseCommunityViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.view.RecyclerViewDivider
import com.wb.myapp.impl.onRequestResultListener

class ChooseCommunityActivity:BaseBindingActivity<ActivityPostChooseCommunityViewBinding>(), View.OnClickListener,
    onAdapterAnyListener,onRequestResultListener{
    /**
     * Backing list shared with the adapter. It is only ever appended to, and it is cleared in
     * onDestroy.
     */
    var zoneList = ArrayList<ZoneBean>()
    var postChooseCommunityAdapter: PostChooseCommunityAdapter? = null

    override fun getLayoutId() = R.layout.activity_post_choose_community_view
    override fun initView() {
        this.findViewById<TextView>(R.id.tvTitle).setText("选择社区")
        this.findViewById<ConstraintLayout>(R.id.consLay).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }
    override fun initData() {
        postChooseCommunityAdapter = PostChooseCommunityAdapter(this,zoneList).apply {
            setAdapterClickListener(this@ChooseCommunityActivity)
        }
        var lm = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL

        this.findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = lm
            addItemDecoration(RecyclerViewDivider(
                this.context, LinearLayoutManager.HORIZONTAL,
                20, R.color.white, 0,0))
            adapter = postChooseCommunityAdapter
        }
        requestData(true)
    }
    override fun requestData(isShow: Boolean) {
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.GET_ZONE,
            MyParams.maps, this)
        // The map is shared, so it is emptied after posting to keep the session context out of
        // later requests.
        MyParams.maps.clear()
        if (isShow) {
            showLoadDialog()
        }
    }

    override fun initListener() {
        this.findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
    }

    /**
     * Picks the zone by the tapped position. An out-of-range position throws inside the try, the
     * stack trace is printed, and the screen stays open.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            var bean = zoneList[postion]
            // The launching intent is reused as the result, so the ZoneBean put under
            // MyParams.PARAMS replaces the string extra that came in under the same key.
            var intent = getIntent()
            var bundle = Bundle()
            bundle.putSerializable(MyParams.PARAMS,bean)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK,intent)
            finish()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.flBack ->{
                finish()
            }
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            finishLoad()
            when(action){
                MyParams.GET_ZONE ->{
                    var selectNo = intent.getStringExtra(MyParams.PARAMS)
                    // A missing array is turned into an empty string before parsing. A null or
                    // empty result leaves both the list and the adapter untouched.
                    var list:List<ZoneBean>? = JSON.parseArray((body?.getJSONArray("usableZoneList") ?:"").toString(),ZoneBean::class.java)
                    if (list != null && list.isNotEmpty()){
                        zoneList.addAll(list)
                        // Flags are set only when selectNo is not empty. Each zone's isSelect
                        // becomes true exactly when its sourceNo equals selectNo, so if the caller
                        // passed the third zone's number, only that zone is marked and all the
                        // others are cleared.
                        if (!TextUtils.isEmpty(selectNo))
                            for (z in zoneList){
                                z.isSelect = z.sourceNo == selectNo
                            }
                        postChooseCommunityAdapter?.notifyDataSetChanged()

                    }
                }
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            Toast.makeText(applicationContext, error?:"", Toast.LENGTH_SHORT).show()
        }
    }


    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Hides the loading dialog; every response handler calls this first.
     */
    private fun finishLoad(){
        disLoadDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        zoneList.clear()
    }
}
