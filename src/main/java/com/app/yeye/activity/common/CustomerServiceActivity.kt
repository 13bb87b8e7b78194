/*
 * Shows a vertical list of customer service entries fetched from the server, and lets the user
 * copy a service account id from a dialog. initData binds ServiceAdapter to listService and then
 * requests the data, posting the session map under MyParams.SERVICE_MSG with this activity as the
 * result listener. requestSuccess replaces the contents of listService from the response's
 * dataList and refreshes the adapter. Both failure callbacks dismiss the loading dialog and show
 * the message as a toast.
 */
package com.app.yeye.activity.common

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.adapter.common.ServiceAdapter
import com.app.yeye.base.BaseVMActivity
import com.app.yeye.bean.ServiceBean
import com.app.yeye.databinding.ActivityKefuServiceViewBinding
import com.app.yeye.dialog.common.ServiceDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.wb.myapp.impl.onRequestResultListener

class CustomerServiceActivity : BaseVMActivity<ActivityKefuServiceViewBinding>(), View.OnClickListener, onRequestResultListener, OnDialogListener {
    var serviceAdapter: ServiceAdapter? = null
    var listService = ArrayList<ServiceBean>()

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kefu_service_view
    }

    override fun initData() {
        // The adapter holds this same listService instance, so later changes to the list plus
        // notifyDataSetChanged refresh the view.
        serviceAdapter = ServiceAdapter(this, listService)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = serviceAdapter
        requestData()
    }

    override fun requestData(isShow: Boolean) {
        // Fills the shared MyParams.maps, posts it, then clears it so the next caller starts with
        // an empty map.
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.SERVICE_MSG, MyParams.maps, this)
        MyParams.maps.clear()
        if (isShow) showLoadDialog()
    }

    override fun initListener() {
        binding.flBack.setOnClickListener(this)
        binding.rlBottomLay.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> finish()
            R.id.rlBottomLay -> {
                // This activity is the dialog's listener, so the dialog's callback reaches
                // onDialogListener below.
                ServiceDialog(this, this).show()
            }
        }
    }

    // Copies the service account id to the clipboard
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        val text = resources.getString(R.string.wx_service)
        PublicTools.tools.copyTxt(applicationContext, text)
        Toast.makeText(applicationContext, "复制成功", Toast.LENGTH_SHORT).show()
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // Runs through runOnUiThread so the dialog and adapter are touched on the main thread
        // whatever thread delivers the callback.
        runOnUiThread {
            disLoadDialog()
            if (action == MyParams.SERVICE_MSG) {
                val dataList: Any = body?.getJSONArray("dataList") ?: ""
                val list = JSON.parseArray(dataList.toString(), ServiceBean::class.java)
                // The list is cleared first, so a null or empty result shows an empty list rather
                // than stale entries.
                listService.clear()
                if (list != null && list.size > 0) listService.addAll(list)
                serviceAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listService.clear()
    }
}
