// Stand-in for AgentWeb (not served here): the view client type the app extends; it adds
// nothing to android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
