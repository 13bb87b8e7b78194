/*
 * Shows one of four tab fragments at a time in the fmLay container, switched from a bottom
 * navigation view. Each tab's fragment is cached in a field that is filled either when the
 * fragment attaches or the first time its tab is picked. selectFragment hides every visible cached
 * fragment, then adds or shows the chosen one, all in one transaction. Tabs can also be switched
 * through the "operation" event bus channel, and the two login-gated tabs open LoginActivity
 * instead when the user is logged out.
 */
package com.app.yeye.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.app.yeye.R
import com.app.yeye.base.BaseActivity
import com.app.yeye.bean.OperationBean
import com.app.yeye.fragment.CoconutCircleFragment
import com.app.yeye.fragment.CommunityFragment
import com.app.yeye.fragment.MessageFragment
import com.app.yeye.fragment.MyFragment
import com.app.yeye.tools.PublicTools
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity() {
    // A non-null field means that fragment is already inside fmLay, so selectFragment shows it
    // instead of adding another instance.
    private var indexFragment: CoconutCircleFragment? = null
    private var communityFragment: CommunityFragment? = null
    private var messageFragment: MessageFragment? = null
    private var myFragment: MyFragment? = null

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Each field is set only while it is still null, so a fragment the system restores and
        // attaches is kept and reused. selectFragment then shows that fragment rather than adding
        // a duplicate.
        if (indexFragment == null && fragment is CoconutCircleFragment) {
            indexFragment = fragment
        } else if (communityFragment == null && fragment is CommunityFragment) {
            communityFragment = fragment
        } else if (messageFragment == null && fragment is MessageFragment) {
            messageFragment = fragment
        } else if (myFragment == null && fragment is MyFragment) {
            myFragment = fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        // Calls selectFragment directly, so the first tab is shown at start without going through
        // the navigation listener.
        selectFragment(0)
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle. Operation types other than 0 and 4
        // are ignored here.
        LiveEventBus.get("operation", OperationBean::class.java).observe(this, Observer {
            when (it.operationType) {
                // Setting selectedItemId runs the navigation listener, so the tab switch takes the
                // same path as a user tap. It is posted 100 ms later rather than done at once.
                0 -> naviBtn.postDelayed(
                    {
                        naviBtn.selectedItemId = naviBtn.menu.getItem(0).itemId
                    },
                    100
                )
                4 -> {
                    naviBtn.postDelayed(
                        {
                            naviBtn.selectedItemId = naviBtn.menu.getItem(1).itemId
                        },
                        100
                    )
                    // The type 3 event arrives at 400 ms, after the tab switch queued for 100 ms
                    // has run. This lets its receivers act once the second tab's fragment is in
                    // place.
                    LiveEventBus.get("operation", OperationBean::class.java)
                        .postDelay(OperationBean().apply { operationType = 3 }, 400)
                }
            }
        })
    }

    override fun initListener() {
        // A null tint list leaves the menu icons in their own colours instead of tinting them.
        naviBtn.itemIconTintList = null
        naviBtn.setOnNavigationItemSelectedListener(
            BottomNavigationView.OnNavigationItemSelectedListener
            { item ->
                when (item.itemId) {
                    R.id.navi_one -> {
                        selectFragment(0)
                    }
                    R.id.navi_two -> {
                        selectFragment(1)
                    }
                    R.id.navi_three -> {
                        // When logged out, returning false keeps the previously selected item
                        // highlighted while LoginActivity opens.
                        if (PublicTools.tools.isLogin(this)) {
                            selectFragment(2)
                        } else {
                            startActivity(
                                Intent(
                                    this, LoginActivity::class.java
                                )
                            )
                            return@OnNavigationItemSelectedListener false
                        }
                    }
                    R.id.navi_four -> {
                        if (PublicTools.tools.isLogin(this)) {
                            selectFragment(3)
                        } else {
                            startActivity(
                                Intent(
                                    this, LoginActivity::class.java
                                )
                            )
                            return@OnNavigationItemSelectedListener false
                        }
                    }
                    else -> return@OnNavigationItemSelectedListener false
                }
                // Returning true lets the view mark the tapped item as selected.
                true
            }
        )
    }

    // chooseType 0 to 3 maps to the four menu items in order. Any other value commits only the
    // hides.
    private fun selectFragment(chooseType: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding first guarantees that at most one cached fragment stays visible after the commit.
        hinderFragment(transaction)
        when (chooseType) {
            0 -> {
                if (indexFragment == null) {
                    indexFragment = CoconutCircleFragment()
                    // The tag is the class's toString, e.g. "class
                    // com.app.yeye.fragment.CoconutCircleFragment".
                    transaction.add(
                        R.id.fmLay,
                        indexFragment!!,
                        CoconutCircleFragment::class.java.toString()
                    )
                } else {
                    transaction.show(indexFragment!!)
                }
            }
            1 -> {
                if (communityFragment == null) {
                    communityFragment = CommunityFragment()
                    transaction.add(
                        R.id.fmLay,
                        communityFragment!!,
                        CommunityFragment::class.java.toString()
                    )
                } else {
                    transaction.show(communityFragment!!)
                }
            }
            2 -> {
                if (messageFragment == null) {
                    messageFragment = MessageFragment()
                    transaction.add(
                        R.id.fmLay,
                        messageFragment!!,
                        MessageFragment::class.java.toString()
                    )
                } else {
                    transaction.show(messageFragment!!)
                }
            }
            3 -> {
                if (myFragment == null) {
                    myFragment = MyFragment()
                    transaction.add(
                        R.id.fmLay,
                        myFragment!!,
                        MyFragment::class.java.toString()
                    )
                } else {
                    transaction.show(myFragment!!)
                }
            }
        }
        // Allowing state loss lets a switch run even after the activity has saved its state, such
        // as from a delayed post. A change made then may not survive recreation.
        transaction.commitAllowingStateLoss()
    }

    private fun hinderFragment(transaction: FragmentTransaction) {
        // Only fragments that are not already hidden are added to the transaction.
        if (indexFragment != null && indexFragment!!.isHidden.not()) {
            transaction.hide(indexFragment!!)
        }
        if (communityFragment != null && communityFragment!!.isHidden.not()) {
            transaction.hide(communityFragment!!)
        }
        if (messageFragment != null && messageFragment!!.isHidden.not()) {
            transaction.hide(messageFragment!!)
        }
        if (myFragment != null && myFragment!!.isHidden.not()) {
            transaction.hide(myFragment!!)
        }
    }

    // Time of the last back press that showed the prompt. It starts at 0, so the first press
    // always shows the toast.
    private var firstTime: Long = 0

    // Pressing back twice within two seconds exits the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val secondTime = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t and then another at t+1500 exits. A press at t+2500 instead
            // shows the toast again and restarts the window.
            if (secondTime - firstTime < 2000) {
                // Ends the whole process, not just this activity.
                System.exit(0)
            } else {
                Toast.makeText(
                    applicationContext, "再按一次返回键退出",
                    Toast.LENGTH_SHORT
                ).show()
                firstTime = System.currentTimeMillis()
            }
            // Back is always consumed here, so the default finish never runs. Other keys go to the
            // default handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
