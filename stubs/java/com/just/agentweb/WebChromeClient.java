// Stand-in for AgentWeb (not served here): the chrome client type the app extends; it adds
// nothing to android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
