/*
 * Lets the user pick a community and one of its groups from a list loaded from the server, then
 * submits the pair and stores it locally. On start, the activity posts a query for the
 * organisation list. requestSuccess fills communityList, which the adapter shows, and restores the
 * stored community's selection. Adapter clicks update communityIndex and groupIndex, choosing a
 * group opens a confirmation dialog, and that dialog's callback posts an edit request. A search
 * box finds a community or group by exact name and scrolls to it; once a community name is stored,
 * only groups within it can be chosen.
 */
package com.app.yeye.activity.my

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.adapter.my.CommunityAdapter
import com.app.yeye.base.BaseActivity
import com.app.yeye.bean.ChooseGroupBean
import com.app.yeye.dialog.common.OrangeBtnDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.view.RecyclerViewDivider
import com.app.yeye.view.TopSmoothScroller
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

class SelectCommunityActivity: BaseActivity(),
    View.OnClickListener, onAdapterAnyListener, OnDialogListener, onRequestResultListener {

    /**
     * Kept as a field so the search handler can start a smooth scroll on it.
     */
    var lm: LinearLayoutManager? = null
    /**
     * communityIndex and groupIndex hold the current choice; the dialog title, the edit request
     * and the saved names all read this same pair, so they must point at the row the user
     * confirmed.
     */
    var communityIndex = 0
    var groupIndex = 0
    /**
     * The same list instance is handed to the adapter, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    var communityList = ArrayList<ChooseGroupBean>()
    var communityAdapter: CommunityAdapter? = null

    /**
     * setContentView must come before initData and initListener, which look up views by id;
     * initData builds the adapter before requestData starts the load that fills its list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_community_view)
        initView()
        initData()
        initListener()
        requestData()
    }

    override fun requestData(isShow: Boolean) {
        // MyParams.maps is filled, posted and cleared each time, so it holds nothing between
        // requests; the loading dialog shown here is hidden again in requestSuccess,
        // requestFailureData or requestFault.
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.QUERY_ORGANIZATION, MyParams.maps, this)
        MyParams.maps.clear()
        showLoadDialog()
    }

    override fun initView() {

    }

    override fun initData() {
        communityAdapter = CommunityAdapter(this@SelectCommunityActivity, communityList)
        communityAdapter?.setAdapterClickListener(this)
        lm = LinearLayoutManager(this)
        lm?.orientation = LinearLayoutManager.VERTICAL

        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = lm
        rvList.addItemDecoration(
            RecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL,
                20, R.color.white_fc, 0, 0
            )
        )
        rvList.adapter = communityAdapter

    }

    override fun initListener() {
        val flBack = findViewById<FrameLayout>(R.id.flBack)
        flBack.setOnClickListener(this)
        val btnSearch = findViewById<TextView>(R.id.tvSearch)
        btnSearch.setOnClickListener(this)
    }

    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        // Only position 2 from the confirmation dialog submits; any other position does nothing.
        when (position) {
            2 -> {
                // departmentNo and groupNo come from communityIndex and groupIndex as they stood
                // when the dialog was opened; a missing group list leaves groupNo null.
                MyParams.maps["departmentNo"] = communityList[communityIndex].departmentNo
                MyParams.maps["groupNo"] = communityList[communityIndex].groupList?.get(groupIndex)?.groupNo
                MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                HttpRequest.httpRequest.postJsonRequest(this, MyParams.EDIT_INFO, MyParams.maps, this)
                MyParams.maps.clear()
                showLoadDialog()
            }
        }
    }

    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            // data1 carries the click type: 1 for a community row, 2 for a group inside it, with
            // data2 as the group index; a failed cast lands in the catch below and the click is
            // ignored.
            val type = data1 as Int
            val communityName = SPUtils.spUtils.get(this, MyParams.COMMUNITY_NAME, "") as String
            when (type) {
                1 -> {
                    // A stored community name means the binding is already done, so switching
                    // communities is refused.
                    if (!TextUtils.isEmpty(communityName)) {
                        Toast.makeText(applicationContext, "您已绑定了 $communityName ", Toast.LENGTH_SHORT).show()
                        return
                    }
                    communityIndex = postion
                    // Exactly the clicked community becomes selected and every group selection is
                    // cleared, so a group chosen under another community cannot carry over.
                    communityList.forEachIndexed { index, chooseGroupBean ->
                        chooseGroupBean.isSelected = postion == index
                        chooseGroupBean.groupList?.forEach {
                            it.isSelected = false
                        }
                    }
                    communityAdapter?.notifyDataSetChanged()
                }
                2 -> {
                    groupIndex = data2 as Int
                    val departmentName = communityList[postion].departmentName
                    // With a stored community, only groups of that same department name pass; with
                    // none stored, any group passes this check.
                    if (!TextUtils.isEmpty(communityName) && communityName != departmentName){
                        Toast.makeText(applicationContext,"您只能选择 $communityName 下的小组",Toast.LENGTH_SHORT).show()
                        return
                    }

                    // A group is accepted only under the community that is currently selected;
                    // otherwise the user is told to pick a community first.
                    if (communityList[postion].isSelected) {
                        communityList[postion].groupList?.forEachIndexed { index, chooseGroupBean ->
                            chooseGroupBean.isSelected = groupIndex == index
                        }
                        communityAdapter?.notifyDataSetChanged()
                        // The dialog title joins community and group with a dash, e.g.
                        // departmentName "North" and groupName "Team 2" give "North-Team 2";
                        // missing names fall back to empty strings.
                        val selectedCommunityName = communityList[communityIndex].departmentName ?: ""
                        val groupName = communityList[communityIndex].groupList?.get(
                            groupIndex)?.groupName ?: ""
                        OrangeBtnDialog(
                            this, this, String
                                .format(
                                    "%s-%s",
                                    selectedCommunityName, groupName
                                )
                            , "加入后不可修改"
                        ).show()
                    }else {
                        Toast.makeText(
                            applicationContext,
                            "请先选择社区", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> {
                finish()
            }
            R.id.tvSearch ->{
                val edit = findViewById<EditText>(R.id.etTitle)
                // Matching is exact equality against the trimmed input, checked against both
                // community names and group names.
                val input = edit.editableText.toString().trim()
                if (TextUtils.isEmpty(input)){
                    Toast.makeText(applicationContext,"请输入社区或小组名称",Toast.LENGTH_SHORT).show()
                    return
                }

                //遍历寻找名称匹配的社区和小组
                var index = -1
                // Every row's selection is reset on each search; if several names match, later
                // matches overwrite communityIndex and index, so the last one wins.
                communityList.forEachIndexed { communityPosition, chooseGroupBean ->
                    if (chooseGroupBean.departmentName == input){
                        communityIndex = communityPosition
                        index = communityPosition
                        chooseGroupBean.setSelected(true)
                    }else {
                        chooseGroupBean.setSelected(false)
                    }

                    // A group match also selects its parent community even when that community's
                    // own name did not match, e.g. a group found in row 3 sets communityIndex to
                    // 3, groupIndex to the group's position, and scrolls to row 3.
                    chooseGroupBean.groupList?.forEachIndexed { groupIndex, group ->
                        if (group.groupName == input){
                            this@SelectCommunityActivity.groupIndex = groupIndex
                            communityIndex = communityPosition
                            group.setSelected(true)
                            chooseGroupBean.setSelected(true)
                            index = communityPosition
                        }else {
                            group.setSelected(false)
                        }
                    }
                }

                //寻找到
                if (index >=0 ){
                    lm?.startSmoothScroll(TopSmoothScroller(this).apply {
                        targetPosition = index
                    })
                }
                // Refreshes the rows even when nothing matched, so the cleared selections show.
                communityAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // All handling runs through runOnUiThread, where the loading dialog and the adapter are
        // touched.
        runOnUiThread {
            disLoadDialog()
            when (action) {
                MyParams.EDIT_INFO -> {
                    // The saved names are read back by onAdapterViewClick and by the organisation
                    // load, which then lock further choices to this community.
                    val communityName = communityList[communityIndex].departmentName ?: ""
                    val groupName = communityList[communityIndex].groupList?.get(groupIndex)?.groupName ?: ""
                    SPUtils.spUtils.put(this@SelectCommunityActivity,MyParams.COMMUNITY_NAME,communityName)
                    SPUtils.spUtils.put(this@SelectCommunityActivity,MyParams.GROUP_NAME,groupName)
                    finish()

                }
                MyParams.QUERY_ORGANIZATION ->{
                    // A null body or a missing dataList falls back to "[]", which parses to an
                    // empty list and clears the rows.
                    val dataList = body?.getJSONArray("dataList") ?: "[]"
                    val list = JSON.parseArray(dataList.toString(), ChooseGroupBean::class.java)
                    communityList.clear()
                    communityList.addAll(list)
                    // After a reload, the stored community is marked selected again and becomes
                    // communityIndex, so the bound one shows as chosen and its groups submit.
                    val communityName = SPUtils.spUtils.get(this@SelectCommunityActivity, MyParams.COMMUNITY_NAME, "") as String
                    if (!TextUtils.isEmpty(communityName)){
                        communityList.forEachIndexed { index, chooseGroupBean ->
                            chooseGroupBean.setSelected(chooseGroupBean.departmentName == communityName)
                            if (chooseGroupBean.isSelected) communityIndex = index
                        }
                    }
                    communityAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            disLoadDialog()
            // A null error shows a toast with empty text.
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        // Handled like requestFailureData, but mistake is non-null, so it is shown as given.
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }
}
