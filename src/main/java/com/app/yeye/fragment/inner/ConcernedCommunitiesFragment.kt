/*
 * Shows a two-column grid of the communities a user has joined, loaded from
 * MyParams.USER_COMMUNITY, with an empty-state panel when there are none. Arguments carry a type
 * and a user number. Type 1 means the list belongs to the signed-in user, which decides both the
 * request key and whether the empty state offers a button. A request fires on lazy load and again
 * when an "operation" event of type 5 arrives for the stored user. Results replace followList and
 * refresh the adapter on the main thread, while failures only close the loading dialog.
 */
package com.app.yeye.fragment.inner

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.CommunityDetailsActivity
import com.app.yeye.adapter.my.ConcernedCommunityAdapter
import com.app.yeye.base.BaseLazyLoadFragment
import com.app.yeye.bean.FollowCommunityBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.databinding.FragmentConcernedCommunityViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.view.GirdSpaceItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

class ConcernedCommunitiesFragment: BaseLazyLoadFragment<FragmentConcernedCommunityViewBinding>(),
    onAdapterAnyListener,
    onRequestResultListener, View.OnClickListener {
    var paramsType: Int = 0
    var userNo: String? = null
    var pageNum: Int = 1
    var concernedCommunityAdapter: ConcernedCommunityAdapter? = null
    var followList: ArrayList<FollowCommunityBean> = arrayListOf()

    /**
     * Builds a separate fragment: PARAMS holds the type and PARAMS_TWO the user number, and
     * onCreate reads both back.
     */
    fun newInstance(params: Int, paramsTwo: String): ConcernedCommunitiesFragment{
        val bundle = Bundle()
        bundle.putInt(MyParams.PARAMS, params)
        bundle.putString(MyParams.PARAMS_TWO, paramsTwo)
        val fragment = ConcernedCommunitiesFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        if (arguments != null) {
            paramsType = arguments?.getInt(MyParams.PARAMS, 0) ?: 0
            // A missing user number becomes an empty string rather than null.
            userNo = arguments?.getString(MyParams.PARAMS_TWO, "") ?: ""
            Log.e("RankFragment", paramsType.toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_concerned_community_view
    }

    override fun initEvent() {
        initData()
        initListener()
    }

    override fun initData() {
        activity?.apply {
            // Adds 10dp of top padding, converted to pixels for the screen's density.
            requireView().findViewById<RecyclerView>(R.id.rvList).setPadding(0, PublicTools.tools.dip2px(this,
                10.0),0,0)
        }
        concernedCommunityAdapter = activity?.let {
            ConcernedCommunityAdapter(it, followList)
        }
        concernedCommunityAdapter?.setAdapterClickListener(this)
        // Sets up two columns; the decoration below is built with the same count of 2.
        val gridLayoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvList).addItemDecoration(
            GirdSpaceItemDecoration(20, 2)
        )
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = concernedCommunityAdapter

        //刷新社区列表数据
        LiveEventBus.get<OperationBean>("operation", OperationBean::class.java).observe(this, Observer {
            when (it?.operationType) {
                5 -> {
                    if (userNo != (SPUtils.spUtils[requireContext(), MyParams.USER_NO, ""] as String)
                    ) return@Observer
                    requestData(false)
                }
            }
        })
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tvTipBtn).setOnClickListener(this)
    }

    /**
     * Opens the detail screen for the tapped community. A position outside followList throws, and
     * the catch only prints the error, so nothing opens.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            val intent = Intent(activity, CommunityDetailsActivity::class.java)
            intent.putExtra(MyParams.PARAMS, followList[postion].communityNo)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTipBtn -> {
                // Posts an operation of type 4 and closes the host activity. This button is
                // visible only in the own-list empty state set by setViewData.
                LiveEventBus.get<OperationBean>("operation", OperationBean::class.java).post(
                    OperationBean().apply { operationType = 4 }
                )
                activity?.finish()
            }
        }
    }

    /**
     * Fills the empty-state panel. With the defaults the button is hidden, so only calls that pass
     * true show a label.
     */
    private fun setViewData(imgId: Int, tipStr: String, isShowBtn: Boolean = false, btnStr: String = "") {
        requireView().findViewById<ImageView>(R.id.ivEmptyTip).setImageResource(imgId)
        requireView().findViewById<TextView>(R.id.tvTipTxt).text = tipStr
        if (isShowBtn) {
            requireView().findViewById<TextView>(R.id.tvTipBtn).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTipBtn).text = btnStr
        } else {
            requireView().findViewById<TextView>(R.id.tvTipBtn).visibility = View.GONE
        }
    }

    override fun onLazyLoad() {
        Log.e("fragment", "$paramsType 加载数据")
        // Called without an argument, so isShow takes the default from the declaration being
        // overridden, because Kotlin overrides cannot declare their own defaults.
        requestData()
    }

    override fun requestData(isShow: Boolean) {
        // MyParams.maps is a shared map: keys are set, the map is sent, then it is cleared so the
        // next request starts empty. For example, paramsType 1 sends userNo, and any other value
        // sends otherUserNo.
        MyParams.maps[if (paramsType == 1) "userNo" else "otherUserNo"] = userNo
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireContext().applicationContext)
        HttpRequest.httpRequest.postJsonRequest(requireContext().applicationContext, MyParams.USER_COMMUNITY, MyParams.maps, this@ConcernedCommunitiesFragment)
        MyParams.maps.clear()
        // The dialog is shown after the call is made; requestSuccess and both failure callbacks
        // close it through finishLoad.
        if (isShow) showLoadDialog()
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        activity?.runOnUiThread {
            try {
                finishLoad()
                when (action) {
                    MyParams.USER_COMMUNITY -> {
                        // A missing dataList becomes an empty string before parsing. A null or
                        // empty result takes the else branch and shows NoLayout.
                        val dataList = body?.getJSONArray("dataList") ?: ""
                        val list: List<FollowCommunityBean>? = JSON.parseArray(dataList.toString(), FollowCommunityBean::class.java)
                        // Clearing first means each response replaces the grid rather than adding
                        // to it.
                        followList.clear()
                        if (list != null && list.isNotEmpty()){
                            requireView().findViewById<View>(R.id.listLayout).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.NoLayout).visibility = View.GONE

                            followList.addAll(list)
                            concernedCommunityAdapter?.notifyDataSetChanged()
                        } else {
                            requireView().findViewById<View>(R.id.listLayout).visibility = View.GONE
                            requireView().findViewById<View>(R.id.NoLayout).visibility = View.VISIBLE
                            // Type 1 is the signed-in user's own list, so it gets the join button;
                            // any other type gets only a message.
                            if (paramsType == 1){
                                setViewData(R.mipmap.join_community, "呜～您还没有加入的社区", true, "去加入")
                            } else {
                                setViewData(R.mipmap.join_community, "当前用户还没有加入社区~")
                            }

                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // A parse or view error is printed, and the dialog is still closed.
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

    /**
     * Closes the dialog and shows the fault text as a short toast, using the application context.
     */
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
