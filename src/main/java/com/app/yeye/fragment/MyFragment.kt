/*
 * Loads the signed-in user's profile from the server, shows it, and sends taps on its rows and
 * labels to other screens. initListener registers this fragment as the click handler and makes the
 * first request. The data is requested again when the fragment is shown after being hidden, and
 * when a screen launched with request code 666 returns. requestData writes the session context
 * into the shared MyParams.maps, posts USER_INFO with this fragment as the listener, then empties
 * the map. Each of the three result callbacks switches to the UI thread and closes the loading
 * dialog. Success stores, parses and binds the user, while both failure paths show a toast.
 */
package com.app.yeye.fragment

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.common.FansActivity
import com.app.yeye.activity.common.MyAttentionActivity
import com.app.yeye.activity.my.ModifyDataActivity
import com.app.yeye.activity.my.PersonalPostBarActivity
import com.app.yeye.activity.my.RealNameAuthenticationActivity
import com.app.yeye.activity.my.SettingActivity
import com.app.yeye.base.BaseImmerseFragment
import com.app.yeye.bean.UserBean
import com.app.yeye.databinding.FragmentMyViewBinding
import com.app.yeye.dialog.common.ServiceDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

/**
 * One instance acts as the click handler, the HTTP result listener and the ServiceDialog callback,
 * so every reply comes back to the methods below.
 */
class MyFragment : BaseImmerseFragment<FragmentMyViewBinding>(),
    View.OnClickListener, onRequestResultListener, OnDialogListener {

    /**
     * All twelve clickable views share onClick, which tells them apart by view id.
     */
    override fun initListener() {
        binding.tvUpdateInfo.setOnClickListener(this)
        binding.tvSeeInfo.setOnClickListener(this)
        binding.ivAd.setOnClickListener(this)
        binding.rlRmrz.setOnClickListener(this)
        binding.rlSetting.setOnClickListener(this)
        binding.rlHelp.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.tvFollowNum.setOnClickListener(this)
        binding.llMyPostLay.setOnClickListener(this)
        binding.llCommunityLay.setOnClickListener(this)
        binding.tvFanTip.setOnClickListener(this)
        binding.tvFan.setOnClickListener(this)

        // The first profile load starts only after the listeners are in place.
        requestData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_view
    }

    /**
     * hidden becomes false when a hide/show transaction reveals this fragment again, and the
     * profile is reloaded each time that happens.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestData()
        }
    }

    /**
     * 请求数据
     */
    override fun requestData(isShow: Boolean) {
        //用户详情
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
        // The reply comes back to this fragment through requestSuccess, requestFailureData or
        // requestFault, tagged with the USER_INFO action.
        HttpRequest.httpRequest.postJsonRequest(
            requireActivity(),
            MyParams.USER_INFO,
            MyParams.maps,
            this
        )

        // MyParams.maps is shared, so it is emptied right after posting to keep the session entry
        // out of the next request. This requires postJsonRequest to take what it needs from the
        // map before it returns.
        MyParams.maps.clear()
    }

    /**
     *  复制成功
     */
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        // The copied text is always the wx_service string, whatever position and data the dialog
        // passes.
        val content = context?.resources?.getString(R.string.wx_service) ?: ""
        PublicTools.tools.copyTxt(requireContext(), content)

        this.activity?.applicationContext?.let {
            Toast.makeText(it, "复制成功", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch, so the tap does nothing.
        when(v?.id) {
            // Every launch with code 666 makes onActivityResult reload the profile when that
            // screen returns.
            R.id.tvFanTip, R.id.tvFan -> {
                //粉丝
                startActivityForResult(Intent(activity, FansActivity::class.java),666)
            }

            R.id.tvUpdateInfo -> {
                //修改资料
                startActivityForResult(Intent(activity, ModifyDataActivity::class.java),666)
            }

            R.id.tvFollow, R.id.tvFollowNum -> {
                //我的关注
                startActivityForResult(Intent(activity, MyAttentionActivity::class.java),666)
            }

            // USER_NO falls back to an empty string when it is not stored. This launch asks for a
            // result, so the profile refreshes on return.
            R.id.tvSeeInfo -> {
                //查看详情
                val userNo = SPUtils.spUtils[requireActivity(),MyParams.USER_NO,""] as String
                val intent = Intent(activity, PersonalPostBarActivity::class.java)
                intent.putExtra(MyParams.PARAMS,1)
                intent.putExtra(MyParams.PARAMS_TWO,userNo)
                startActivityForResult(intent, 666)
            }

            R.id.ivAd -> {
                //广告
                activity?.applicationContext?.let {
                    Toast.makeText(it, "广告", Toast.LENGTH_SHORT).show()
                }
            }

            R.id.llMyPostLay -> {
                //我的帖子
                val userNo = SPUtils.spUtils[requireContext(),MyParams.USER_NO,""] as String
                val intent = Intent(activity, PersonalPostBarActivity::class.java)
                //标识符
                intent.putExtra(MyParams.PARAMS,1)
                intent.putExtra(MyParams.PARAMS_TWO,userNo)
                // PARAMS_OTHER 0 here and 1 in the next branch are the only difference between the
                // two post-list entries. Both use startActivity, so returning from them does not
                // refresh the profile.
                intent.putExtra(MyParams.PARAMS_OTHER,0)
                startActivity(intent)
            }

            R.id.llCommunityLay -> {
                //发布的贴子
                val userNo = SPUtils.spUtils[requireContext(),MyParams.USER_NO,""] as String
                val intent = Intent(activity, PersonalPostBarActivity::class.java)
                //标识符
                intent.putExtra(MyParams.PARAMS,1)
                intent.putExtra(MyParams.PARAMS_TWO,userNo)
                intent.putExtra(MyParams.PARAMS_OTHER,1)
                startActivity(intent)
            }

            R.id.rlRmrz -> {
                //认证
                startActivityForResult(Intent(activity, RealNameAuthenticationActivity::class.java), 666)
            }

            // Opened without a request code, so returning from settings does not reload the
            // profile.
            R.id.rlSetting -> {
                //设置
                startActivity(Intent(activity, SettingActivity::class.java))
            }

            // The dialog is given this fragment as its listener, so its callback runs
            // onDialogListener, which copies the text.
            R.id.rlHelp -> {
                //帮助中心
                ServiceDialog(requireContext(), this).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so the profile reloads even when the launched screen was
        // cancelled.
        if (requestCode == 666) {
            //刷新数据
            requestData(false)
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // The views are touched on the UI thread. If the fragment is no longer attached, activity
        // is null and the whole block, including closing the loading dialog, is skipped.
        activity?.runOnUiThread {
            finishLoad()
            if (action == MyParams.USER_INFO) {
                //用户详情
                activity?.let {
                    // The raw JSON is saved before it is parsed, so the stored copy matches the
                    // server reply exactly.
                    SPUtils.spUtils.saveUser(it, body.toString())
                }
                val bean = JSON.parseObject(body.toString(), UserBean::class.java)
                Glide.with(requireActivity()).load(bean.avatarUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivHead)
                // Setting the binding's user variable lets the layout fill its profile fields from
                // the bean.
                binding.user = bean
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        activity?.runOnUiThread {
            finishLoad()
            activity?.applicationContext?.let {
                // A null error shows an empty toast.
                Toast.makeText(it, error ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun requestFault(action: String, mistake: String) {
        activity?.runOnUiThread {
            finishLoad()
            activity?.applicationContext?.let{
                Toast.makeText(it, mistake, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //结束加载动画
    private fun finishLoad() {
        // All three result callbacks call this, so the loading dialog closes whether the request
        // succeeds or fails.
        disLoadDialog()
    }
}
