/*
 * Shows a vertical RecyclerView list of LikeBean items through ThumbsUpAdapter, keyed by an int
 * type read from the fragment arguments in onCreate. initEvent runs initData before initListener,
 * and initData wires the adapter and layout manager onto rvList. Every request callback posts to
 * the activity's UI thread and dismisses the loading dialog through finishLoad, and requestFault
 * also shows the error text as a toast. onLazyLoad only logs the type.
 */
package com.app.yeye.fragment.inner

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.adapter.common.ThumbsUpAdapter
import com.app.yeye.base.BaseLazyLoadFragment
import com.app.yeye.bean.LikeBean
import com.app.yeye.databinding.FragmentThumbsUpViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.wb.myapp.impl.onRequestResultListener

class ThumbsUpFragment : BaseLazyLoadFragment<FragmentThumbsUpViewBinding>(), onAdapterAnyListener,
    onRequestResultListener, View.OnClickListener {
    var paramsType = 0
    var thumbsUpAdapter: ThumbsUpAdapter? = null
    var likeList = ArrayList<LikeBean>()
    /**
     * As a member function it needs an existing instance to call, and it returns a new fragment
     * whose arguments carry params under MyParams.PARAMS for onCreate to read back.
     */
    fun newInstance(params: Int): ThumbsUpFragment {
        val args = Bundle()
        args.putInt(MyParams.PARAMS, params)
        val fragment = ThumbsUpFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across configuration changes, so paramsType and likeList are
        // not rebuilt.
        retainInstance = true
        if (arguments != null) {
            // If the key is missing, the type falls back to 0.
            paramsType = if (arguments != null) requireArguments().getInt(MyParams.PARAMS, 0) else 0
            Log.e("RankFragment", paramsType.toString())
        }
    }

    override fun initEvent() {
        initData()
        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_thumbs_up_view
    }

    override fun initListener() {}
    override fun initData() {
        // Stays null when the fragment has no activity, so the RecyclerView then gets no adapter.
        thumbsUpAdapter = activity?.let { ThumbsUpAdapter(it, likeList) }
        thumbsUpAdapter?.setAdapterClickListener(this)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // requireView throws if the fragment's view has not been created yet.
        requireView().findViewById<RecyclerView>(R.id.rvList)
            .apply {
                layoutManager = linearLayoutManager
                adapter = thumbsUpAdapter
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {}
    override fun onLazyLoad() {
        Log.e("fragment", "$paramsType 加载数据")
    }

    override fun requestData(isShow: Boolean) {}
    override fun requestSuccess(action: String, body: JSONObject?) {
        // When the activity is null the whole block is skipped and the loading dialog is not
        // dismissed.
        activity?.runOnUiThread {
            try {
                finishLoad()
            } catch (e: Exception) {
                e.printStackTrace()
                finishLoad()
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        activity?.runOnUiThread { finishLoad() }
    }

    override fun requestFault(action: String, mistake: String) {
        activity?.runOnUiThread {
            finishLoad()
            activity?.applicationContext?.let { Toast.makeText(it, mistake, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun finishLoad() {
        disLoadDialog()
    }

    override fun onResume() {
        super.onResume()
    }
}
