/*
 * Shows a vertical list of comment items through CommentAdapter and reacts to its clicks and to
 * network results. An int type comes in the arguments and is read in onCreate before any view is
 * set up. initEvent then builds the adapter over commentList and attaches it to rvList. The
 * request callbacks only close the loading dialog, and a fault also shows its message as a toast.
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
import com.app.yeye.adapter.common.CommentAdapter
import com.app.yeye.base.BaseLazyLoadFragment
import com.app.yeye.bean.CommentItemBean
import com.app.yeye.databinding.FragmentCommentViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.wb.myapp.impl.onRequestResultListener

class CommentFragment: BaseLazyLoadFragment<FragmentCommentViewBinding>(), onAdapterAnyListener,
    onRequestResultListener, View.OnClickListener {
    var paramsType: Int = 0
    var commentAdapter: CommentAdapter? = null
    var commentList: ArrayList<CommentItemBean> = arrayListOf()

    /**
     * Builds and returns a separate fragment instead of configuring the receiver. The int is
     * stored under MyParams.PARAMS and read back in onCreate, so a fragment made without it keeps
     * paramsType 0.
     */
    fun newInstance(params: Int): CommentFragment{
        val bundle = Bundle()
        bundle.putInt(MyParams.PARAMS, params)
        val fragment = CommentFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same instance across configuration changes, so paramsType and the list survive
        // a rotation.
        retainInstance = true
        if (arguments != null) {
            paramsType = arguments?.getInt(MyParams.PARAMS, 0) ?: 0
            Log.e("RankFragment", paramsType.toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment_view
    }

    override fun initEvent() {
        initData()
        initListener()
    }

    override fun initData() {
        // Yields null when no activity is attached; the safe calls below then leave rvList without
        // an adapter.
        commentAdapter = activity?.let {
            CommentAdapter(it, commentList)
        }
        commentAdapter?.setAdapterClickListener(this)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = commentAdapter
    }

    override fun initListener() {

    }

    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onLazyLoad() {
        Log.e("fragment", "$paramsType 加载数据")
    }

    override fun requestData(isShow: Boolean) {

    }

    /**
     * Moves to the main thread because the dialog is touched there. With no activity attached the
     * block is skipped, so the dialog is not closed.
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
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
        activity?.runOnUiThread {
            finishLoad()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        activity?.runOnUiThread {
            finishLoad()
            activity?.apply {
                applicationContext?.apply {
                    Toast.makeText(
                        applicationContext, mistake,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun finishLoad() {
        disLoadDialog()
    }

    override fun onResume() {
        super.onResume()
    }
}
