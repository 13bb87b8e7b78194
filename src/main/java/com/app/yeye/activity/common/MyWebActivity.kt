/*
 * Shows one web page in an AgentWeb view placed inside the R.id.view container. The page comes
 * from the MyParams.PARAMS intent extra, which holds either a URL or a raw HTML string. onCreate
 * runs initView, initData and initListener in that order, after the layout is set, so the views
 * they look up already exist. The Chrome client copies each page title into tvTitle, and the view
 * client keeps navigation in this view except for "platformapi/startapp" links. Pages can reach
 * the "android" JavaScript object, which is built with this activity as its JsInterfaceListener.
 * The toolbar buttons, key handling and lifecycle callbacks all forward to the same mAgentWeb.
 */
package com.app.yeye.activity.common

import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.app.yeye.R
import com.app.yeye.base.BaseActivity
import com.app.yeye.iml.AndroidInterface
import com.app.yeye.iml.JsInterfaceListener
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import android.content.Intent

/**
 * webView页面展示
 */
class MyWebActivity : BaseActivity(), View.OnClickListener, JsInterfaceListener, OnDialogListener {

    /**
     * Stays null until initData builds it, so every use goes through safe calls and does nothing
     * before then.
     */
    var mAgentWeb: AgentWeb? = null

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        //接收到标题
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = title
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {

        // Always returns true, so the WebView never follows a link on its own: it either hands the
        // link off or reloads it here with loadUrl.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            //唤起外部应用的链接交给系统处理
            if (url.contains("platformapi/startapp")) {
                try {
                    // Parses intent-scheme URIs. Clearing component and selector and adding
                    // BROWSABLE means only apps that declare browsable filters can be matched. Any
                    // parse or launch exception is swallowed, leaving the current page as it is.
                    val intent: Intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                }catch (e: Exception){}
            } else {
                view.loadUrl(url)
            }
            return true
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Cancels on every SSL error, so a page with a failing certificate is not shown; a
            // null handler means no action.
            handler?.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_web_view)
        initView()
        initData()
        initListener()
    }

    override fun initData() {
        // A missing extra becomes the empty string, which is still passed to go().
        val url = intent.getStringExtra(MyParams.PARAMS)?:""

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById(R.id.view) as LinearLayout,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)

        // These settings are applied after go(url) has already started loading.
        val webSettings = mAgentWeb?.webCreator?.webView?.settings

        webSettings?.let {
            it.defaultTextEncodingName = "UTF-8"//设置编码
            it.javaScriptEnabled = true//支持js
            it.javaScriptCanOpenWindowsAutomatically = true
            it.databaseEnabled = true
            it.domStorageEnabled = true
            it.useWideViewPort = true//设置此属性，可任意比例缩放
            it.loadWithOverviewMode = true
            it.blockNetworkImage = true//把图片加载放在最后来加载渲染
            it.allowFileAccess = true //设置可以访问文件
            it.saveFormData = true //支持保存数据
            it.setGeolocationEnabled(true)
            it.javaScriptCanOpenWindowsAutomatically = true
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局

            // 设置可以被显示的屏幕控制
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // 不加载混合内容：https 页面里的 http 资源一律拦下
            it.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Later assignments override earlier ones, so the final state loads images (false) and
            // uses SINGLE_COLUMN layout.
            it.blockNetworkImage = false //加载图片
        }
        // Exposes AndroidInterface to page scripts under the name "android".
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", AndroidInterface(this))

        //utf-8加载 url则是本地后台返回的h5页面
        if (url.contains("<") && url.contains(">")) {
            runOnUiThread(Runnable {
                mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(
                    null,
                    url,
                    "text/html",
                    "utf-8",
                    null
                )
            })
        }
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.ivBack).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.ivRefresh).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.ivClose).setOnClickListener(this)
    }

    /**
     * Only "h5ToMain" has an effect, which closes the activity; other method names and parmas are
     * ignored.
     */
    override fun jsPullUpMethod(method: String, parmas: String) {
        when (method) {
            "h5ToMain" -> {//关闭webView
                finish()
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {//后退
                // Finishes when there is no AgentWeb, or when back() reports that it did not
                // navigate back.
                if (mAgentWeb == null || !mAgentWeb!!.back()) {
                    finish()
                }
            }
            R.id.ivClose -> {//关闭
                finish()
            }
            R.id.ivRefresh -> {//刷新
                mAgentWeb?.webCreator?.webView?.reload()
            }
        }
    }

    override fun onPause() {
        // The web view is paused before the activity's own onPause runs.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys that AgentWeb consumes stop here; any other key falls through to the activity's
        // default handling.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * No dialog events are handled.
     */
    override fun onDialogListener(position: Int,data1: Any?,data2: Any?) {
    }
}
