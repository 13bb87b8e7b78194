package com.app.yeye.fragment

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.LikeDetailsActivity
import com.app.yeye.activity.ReplyDetailsActivity
import com.app.yeye.activity.SystemNotificationActivity
import com.app.yeye.activity.common.CustomerServiceActivity
import com.app.yeye.activity.common.FansActivity
import com.app.yeye.adapter.MessageMenusAdapter
import com.app.yeye.adapter.SystemMenusAdapter
import com.app.yeye.base.BaseImmerseFragment
import com.app.yeye.bean.MesNumBean
import com.app.yeye.bean.MessageMenusBean
import com.app.yeye.bean.SystemMenusBean
import com.app.yeye.databinding.FragmentMessageViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener

import java.util.ArrayList

class MessageFragment : BaseImmerseFragment<FragmentMessageViewBinding>(), View.OnClickListener,
    onAdapterAnyListener, onRequestResultListener, OnRefreshListener {


    var messageMenusAdapter: MessageMenusAdapter? = null
    var systemMenusAdapter: SystemMenusAdapter? = null

    /**
     * These lists are shared with the adapters. Counts are updated in place, then the adapters are
     * notified.
     */
    var listMenus = ArrayList<MessageMenusBean>()
    var listSys = ArrayList<SystemMenusBean>()


    override fun getLayoutId(): Int {
        return R.layout.fragment_message_view
    }


    override fun initListener() {
        binding.refresh.setOnRefreshListener(this)
    }


    override fun initData() {
        run {
            val mesMenus: Array<String> = resources.getStringArray(R.array.message_menus)
            var iconRes: Int
            var count = 0
            for (item in mesMenus) {
                count += 1
                // Icons go by position. A fourth or later entry reuses the thumbs_up icon.
                iconRes = if (count == 1) {
                    R.mipmap.thumbs_up
                } else if (count == 2) {
                    R.mipmap.reply
                } else if (count == 3) {
                    R.mipmap.fans
                } else {
                    R.mipmap.thumbs_up
                }
                val menu = MessageMenusBean()
                menu.menusImg = iconRes
                menu.menusName = item
                menu.mesNum = 0
                listMenus.add(menu)
            }
            // RecyclerView和 Adapter关联
            messageMenusAdapter = activity?.let { MessageMenusAdapter(it, listMenus) }
            messageMenusAdapter?.setAdapterClickListener(this)
            val gridLayoutManager = GridLayoutManager(activity, 3)
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvMenuList)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = messageMenusAdapter
        }
        run {
            val sysMenus: Array<String> = resources.getStringArray(R.array.system_menus)
            var iconRes: Int
            var count = 0
            // Only the first two system_menus entries become items; later entries are ignored.
            for (item in sysMenus) {
                count += 1
                if (count == 1) {
                    val menu = SystemMenusBean()
                    iconRes=R.mipmap.system_notice
                    menu.menusImg = iconRes
                    menu.menusName = item
                    menu.menusTip ="接收到所有系统的通知"
                    menu.mesNum = 0
                    listSys.add(menu)
                }else if(count == 2){
                    val menu = SystemMenusBean()
                    iconRes=R.mipmap.service_icon
                    menu.menusImg = iconRes
                    menu.menusName = item
                    menu.menusTip ="官方客服"
                    menu.mesNum = 0
                    listSys.add(menu)
                }
            }
            systemMenusAdapter = activity?.let { SystemMenusAdapter(it, listSys) }
            systemMenusAdapter?.setAdapterClickListener(this)
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = RecyclerView.VERTICAL
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvSysList)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = systemMenusAdapter
        }
        // Passes false so no load dialog opens on first load.
        requestData(false)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData(false)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Counts reload each time the fragment is shown again after being hidden.
        if (!hidden) {
            requestData(false)
        }
    }


    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            // data1 says which list was clicked: 1 for the message grid, 2 for the system list. A
            // null or non-Int value fails the cast, lands in the catch and the click does nothing.
            when (data1 as Int) {
                1 -> {
                    // Positions match the order of the message_menus entries.
                    when (postion) {
                        0 -> {
                            startActivityFor(LikeDetailsActivity::class.java) //点赞消息
                        }

                        1 -> {
                            startActivityFor(ReplyDetailsActivity::class.java) //评论消息
                        }

                        2 -> {
                            startActivityFor(FansActivity::class.java) //关注
                        }
                    }
                }

                2 -> {
                    when (postion) {
                        0 -> {
                            startActivityFor(SystemNotificationActivity::class.java) //系统推送列表
                        }

                        1 -> {
                            // Opened with plain startActivity, so returning from customer service
                            // does not reload the counts.
                            startActivity(Intent(activity, CustomerServiceActivity::class.java))  //客服中心
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun startActivityFor(activityClass: Class<*>) {
        startActivityForResult(
            Intent(activity, activityClass),
            666
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Counts reload on return from every screen opened through startActivityFor, whatever its
        // result code.
        if (requestCode == 666) {
            requestData(false)
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            else -> {
            }
        }
    }

    override fun requestData(isShow: Boolean) {
        MyParams.maps["sessionContext"] =
            PublicTools.tools.getMap(requireActivity().applicationContext)
        HttpRequest.httpRequest.postJsonRequest(requireActivity(), MyParams.NOTICE_NUM, MyParams.maps, this)
        // MyParams.maps is shared, so it is cleared after posting to keep sessionContext out of
        // the next caller's parameters.
        MyParams.maps.clear()
        if (isShow)
            showLoadDialog()
    }


    override fun requestSuccess(action: String, body: JSONObject?) {
        // Adapters and views are touched only on the UI thread. If the fragment is detached,
        // activity is null and the response is dropped.
        activity?.runOnUiThread {
            try {
                // Every response path ends here, clearing the dialog and any pull-to-refresh
                // spinner.
                finishLoad()
                if (action == MyParams.NOTICE_NUM) {
                    // A missing "data" object becomes an empty string. If parsing yields null, the
                    // badges keep their previous counts.
                    val result=body?.getJSONObject("data") ?: ""
                    val bean: MesNumBean? = JSON.parseObject(result.toString(), MesNumBean::class.java)
                    if (bean != null) {
                        // Indexes follow the order of the message_menus and system_menus arrays,
                        // so those arrays need at least three and two entries. A shorter array
                        // throws here, the catch swallows it and no count is updated.
                        listMenus[0].mesNum = bean.likeNum
                        listMenus[1].mesNum = bean.commentNum
                        listMenus[2].mesNum = bean.fanNum
                        listSys[0].mesNum = bean.systemNoticeNum
                        listSys[1].mesNum = bean.customerServiceNoticeNum
                        messageMenusAdapter?.notifyDataSetChanged()
                        systemMenusAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                finishLoad()
            }
        }
    }


    override fun requestFailureData(action: String, error: String?) {
        // 处理业务失败响应数据
        activity?.runOnUiThread {
            finishLoad()
            this.activity?.applicationContext?.let {
                Toast.makeText(
                    it,
                    error ?: "",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    override fun requestFault(action: String, mistake: String) {
        // 处理业务异常响应数据
        activity?.runOnUiThread {
            finishLoad()
            this.activity?.applicationContext?.let {
                Toast.makeText(
                    it,
                    mistake,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun finishLoad() {
        disLoadDialog()
        // Only ends the refresh when a pull is active; calls with isShow false never start one.
        if(requireView().findViewById<SmartRefreshLayout>(R.id.refresh).isRefreshing) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
    }

}
