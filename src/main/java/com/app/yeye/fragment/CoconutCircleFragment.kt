/*
 * Shows four tab labels (follow, recommend, community, group) above one container and puts a
 * cached child fragment into that container for whichever label is selected. Every selection path
 * restyles the four labels with setTxtStyle and then calls selectFragment with a tab index from 1
 * to 4. Those paths are a label click, a change in the shared option list and an "operation"
 * event. selectFragment hides each visible child, then either adds a new CircleInnerFragment for
 * that index or shows the cached one, so a tab keeps its instance across switches. The remove
 * helpers drop instances and null their fields, so the next selection of that tab builds a new
 * one.
 */
package com.app.yeye.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.app.yeye.R
import com.app.yeye.activity.LoginActivity
import com.app.yeye.activity.common.PostActivity
import com.app.yeye.activity.common.SearchActivity
import com.app.yeye.base.BaseImmerseVMFragment
import com.app.yeye.bean.OperationBean
import com.app.yeye.databinding.FragmentCoconutCircleViewBinding
import com.app.yeye.fragment.circle.CircleInnerFragment
import com.app.yeye.tools.PublicTools
import com.app.yeye.viewmodel.CircleOptionViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Implements View.OnClickListener itself, so initListener can register this one object on all six
 * clickable views and onClick can route them by view id.
 */
class CoconutCircleFragment : BaseImmerseVMFragment<FragmentCoconutCircleViewBinding, CircleOptionViewModel>(),
    View.OnClickListener {

    /**
     * Each of these four fields caches the child for one tab. A field is null until its tab is
     * first selected, and a remove helper sets it back to null, which makes selectFragment create
     * a fresh instance the next time.
     */
    private var followFragment: CircleInnerFragment? = null
    private var recommendFragment: CircleInnerFragment? = null
    private var communityFragment: CircleInnerFragment? = null
    private var groupFragment: CircleInnerFragment? = null
    override fun getSubVMClass(): Class<CircleOptionViewModel> {
        return CircleOptionViewModel::class.java
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_coconut_circle_view
    }
    override fun initData() {
        // Obtained through the activity's ViewModelProvider, so this instance is shared with
        // anything else in the activity that asks for this class, rather than being scoped to this
        // fragment.
        val circleOptionViewModel = ViewModelProvider(requireActivity()).get(CircleOptionViewModel::class.java)
        circleOptionViewModel.optionLiveData.observe(requireActivity(),  { list ->
            if (list.size < circleOptionViewModel.getOldOptionSize()) {
                val transaction = childFragmentManager.beginTransaction()
                removeEndFragment(transaction)
                setTxtStyle(binding!!.tvFollow, false)
                setTxtStyle(binding!!.tvRecommend, true)
                setTxtStyle(binding!!.tvCommunity, false)
                setTxtStyle(binding!!.tvGroup, false)
                selectFragment(2)
            }
            // Reassigning the variable makes the binding re-evaluate its expressions against the
            // updated option list.
            binding!!.tabOption = circleOptionViewModel
        })

        binding!!.tabOption = circleOptionViewModel
        // The binding needs a lifecycle owner so that LiveData used in layout expressions can
        // update the views.
        binding!!.lifecycleOwner = activity

        //社区默认选中 推荐
        setTxtStyle(binding!!.tvRecommend, true)
        selectFragment(2)

        // Events on the "operation" channel are observed with this fragment's lifecycle. Only
        // operationType 0, 2 and 6 are handled; any other value, or a null event, falls through
        // the when and does nothing.
        LiveEventBus.get("operation", OperationBean::class.java)
            .observe(this,  { it ->
                try {
                    when(it?.operationType){
                        0 -> {
                            // Type 0 resets the options to two entries, removes the visible
                            // children through removeAllFragment and lands on recommend.
                            circleOptionViewModel.setOption(arrayListOf("关注", "推荐"))
                            val transaction = childFragmentManager.beginTransaction()
                            removeAllFragment(transaction)
                            setTxtStyle(binding!!.tvFollow, false)
                            setTxtStyle(binding!!.tvRecommend, true)
                            setTxtStyle(binding!!.tvCommunity, false)
                            setTxtStyle(binding!!.tvGroup, false)
                            selectFragment(2)
                        }
                        2 -> {
                            setTxtStyle(binding!!.tvFollow, false)
                            setTxtStyle(binding!!.tvRecommend, false)
                            setTxtStyle(binding!!.tvCommunity, false)
                            setTxtStyle(binding!!.tvGroup, false)
                            // Type 2 reads operationValue as an Int. A value of 1 selects
                            // community (3), 2 selects group (4), and 3 or any other number
                            // selects follow (1). A value that is not an Int throws
                            // ClassCastException, which the catch below prints instead of letting
                            // it leave the observer.
                            when(it!!.operationValue as Int) {
                                1 -> {
                                    setTxtStyle(binding!!.tvCommunity, true)
                                    selectFragment(3)
                                }
                                2 -> {
                                    setTxtStyle(binding!!.tvGroup, true)
                                    selectFragment(4)
                                }
                                3 -> {
                                    setTxtStyle(binding!!.tvFollow, true)
                                    selectFragment(1)
                                }
                                else -> {
                                    setTxtStyle(binding!!.tvFollow, true)
                                    selectFragment(1)
                                }
                            }
                        }
                        // Type 6 only switches back to recommend; it neither changes the option
                        // list nor removes any child.
                        6 -> {
                            setTxtStyle(binding!!.tvFollow, false)
                            setTxtStyle(binding!!.tvRecommend, true)
                            setTxtStyle(binding!!.tvCommunity, false)
                            setTxtStyle(binding!!.tvGroup, false)
                            selectFragment(2)
                        }
                    }


                }catch (e: Exception){
                    e.printStackTrace()
                }
            })
    }
    override fun initListener() {
        binding!!.etSearch.setOnClickListener(this)
        binding!!.tvRelease.setOnClickListener(this)
        binding!!.tvFollow.setOnClickListener(this)
        binding!!.tvRecommend.setOnClickListener(this)
        binding!!.tvCommunity.setOnClickListener(this)
        binding!!.tvGroup.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            //搜索
            R.id.etSearch -> {
               startActivity(Intent(activity, SearchActivity::class.java))
            }
            //发表文章
            R.id.tvRelease -> {
                // Posting depends on PublicTools reporting a login. A user who is not logged in is
                // sent to LoginActivity instead of PostActivity.
                if(PublicTools.tools.isLogin(requireContext())) {
                    startActivity(Intent(activity, PostActivity::class.java))
                } else {
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
            //关注
            R.id.tvFollow -> {
                // Each tab branch styles its own label as selected and the other three as not,
                // then selects the matching index, so label state and the shown child stay in
                // step.
                setTxtStyle(binding!!.tvFollow, true)
                setTxtStyle(binding!!.tvRecommend, false)
                setTxtStyle(binding!!.tvCommunity, false)
                setTxtStyle(binding!!.tvGroup, false)
                selectFragment(1)
            }
            //推荐
            R.id.tvRecommend -> {
                setTxtStyle(binding!!.tvFollow, false)
                setTxtStyle(binding!!.tvRecommend, true)
                setTxtStyle(binding!!.tvCommunity, false)
                setTxtStyle(binding!!.tvGroup, false)
                selectFragment(2)
            }
            //社区
            R.id.tvCommunity -> {
                setTxtStyle(binding!!.tvFollow, false)
                setTxtStyle(binding!!.tvRecommend, false)
                setTxtStyle(binding!!.tvCommunity, true)
                setTxtStyle(binding!!.tvGroup, false)
                selectFragment(3)
            }
            //群组
            R.id.tvGroup -> {
                setTxtStyle(binding!!.tvFollow, false)
                setTxtStyle(binding!!.tvRecommend, false)
                setTxtStyle(binding!!.tvCommunity, false)
                setTxtStyle(binding!!.tvGroup, true)
                selectFragment(4)
            }
        }
    }

    /**
     * Builds one transaction that first hides the visible children and then adds or shows the
     * requested one, so afterwards only that cached child is left visible. An index outside 1 to 4
     * only hides. commitAllowingStateLoss lets a selection arriving after state is saved, such as
     * from an event, go through without throwing, though the change can be lost on restore.
     */
    private fun selectFragment(chooseType: Int) {
        val transaction = childFragmentManager.beginTransaction()
        hinderFragment(transaction)
        when (chooseType) {
            //关注
            1 -> {
                if (followFragment == null) {
                    // The same number is used as the tab index here and passed to newInstance. The
                    // tag names the child inside childFragmentManager.
                    followFragment = CircleInnerFragment().newInstance(1)
                    transaction.add(R.id.frameLay, followFragment as Fragment, "followFragment")
                } else {
                    transaction.show(followFragment as Fragment)
                }
            }
            //推荐
            2 -> {
                if (recommendFragment == null) {
                    recommendFragment = CircleInnerFragment().newInstance(2)
                    transaction.add(R.id.frameLay, recommendFragment as Fragment, "recommendFragment")
                } else {
                    transaction.show(recommendFragment as Fragment)
                }
            }
            //社区
            3 -> {
                if (communityFragment == null) {
                    communityFragment = CircleInnerFragment().newInstance(3)
                    transaction.add(R.id.frameLay, communityFragment as Fragment, "communityFragment")
                } else {
                    transaction.show(communityFragment as Fragment)
                }
            }
            //群组
            4 -> {
                if (groupFragment == null) {
                    groupFragment = CircleInnerFragment().newInstance(4)
                    transaction.add(R.id.frameLay, groupFragment as Fragment, "groupFragment")
                } else {
                    transaction.show(groupFragment as Fragment)
                }
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Checks isHidden so that only currently shown children get a hide call; null fields are
     * skipped.
     */
    private fun hinderFragment(transaction: FragmentTransaction) {
        if (followFragment != null) {
            if (!followFragment!!.isHidden) {
                transaction.hide(followFragment as Fragment)
            }
        }
        if (recommendFragment != null) {
            if (!recommendFragment!!.isHidden) {
                transaction.hide(recommendFragment as Fragment)
            }
        }
        if (communityFragment != null) {
            if (!communityFragment!!.isHidden) {
                transaction.hide(communityFragment as Fragment)
            }
        }
        if (groupFragment != null) {
            if (!groupFragment!!.isHidden) {
                transaction.hide(groupFragment as Fragment)
            }
        }
    }

    //删除所有fragment
    private fun removeAllFragment(transaction: FragmentTransaction) {
        // Only children that are not hidden are removed and nulled; hidden cached children keep
        // their fields and stay attached. Each removal is committed at once with commit rather
        // than commitAllowingStateLoss.
        if (followFragment != null) {
            if (!followFragment!!.isHidden) {
                transaction.remove(followFragment as Fragment).commit()
                followFragment = null
            }
        }
        if (recommendFragment != null) {
            if (!recommendFragment!!.isHidden) {
                transaction.remove(recommendFragment as Fragment).commit()
                recommendFragment = null
            }
        }
        if (communityFragment != null) {
            if (!communityFragment!!.isHidden) {
                transaction.remove(communityFragment as Fragment).commit()
                communityFragment = null
            }
        }
        if (groupFragment != null) {
            if (!groupFragment!!.isHidden) {
                transaction.remove(groupFragment as Fragment).commit()
                groupFragment = null
            }
        }
    }

    //删除后面的fragment  最少要保留默认选中的一个
    private fun removeEndFragment(transaction: FragmentTransaction) {
        // Touches only community and group, leaving follow and recommend cached, so the default
        // recommend tab keeps its instance when the option list shrinks.
        if (communityFragment != null) {
            if (!communityFragment!!.isHidden) {
                transaction.remove(communityFragment as Fragment).commit()
                communityFragment = null
            }
        }
        if (groupFragment != null) {
            if (!groupFragment!!.isHidden) {
                transaction.remove(groupFragment as Fragment).commit()
                groupFragment = null
            }
        }
    }

    /**
     * A selected label gets color black_33, 20sp text, fake bold and the indicator drawable at the
     * bottom. An unselected label gets hui_99, 15sp, regular weight and transparent_indicator.
     * Nothing changes when the fragment has no activity.
     */
    private fun setTxtStyle(view: TextView, isBold: Boolean) {
        if (activity != null) {
            view.setTextColor(ContextCompat.getColor(requireActivity(), if (isBold) R.color.black_33 else R.color.hui_99))
            view.setTextSize(if (isBold) 20f else 15f)
            view.paint.isFakeBoldText = isBold

            val drawable = ContextCompat.getDrawable(requireActivity(), if (isBold) R.drawable.indicator else R.drawable.transparent_indicator)
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set here
                // to its minimum size; without this step the indicator would have empty bounds and
                // not appear.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            }
            view.setCompoundDrawables(null, null, null, drawable)
        }
    }
}
