/*
 * Shows the page named by the "url" extra in a WebView, taking its title from the "title" extra
 * and optionally offering to open it in an external browser. The client callbacks keep currentUrl
 * up to date, and back presses use it to step back through history or return to rootUrl before the
 * activity closes. Pages that ask for a new window are given a hidden WebView, and the first URL
 * it tries to load is sent into the main view instead. initWebView in the companion sets up the
 * WebView settings and attaches both clients, and it is called before the first load.
 */
package nvv.location.ui.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import galbedex.lib.ui.BaseSimpleBindingActivity
import app.location.R
import nvv.location.databinding.ActivityWebViewBinding

class WebViewActivity : BaseSimpleBindingActivity<ActivityWebViewBinding>() {
    /**
     * Read once from the intent in onCreate; when it is empty the activity finishes before any
     * loading starts.
     */
    private var rootUrl = ""

    /**
     * Written by the navigation callbacks and compared with rootUrl in onBackPressed.
     */
    internal var currentUrl = ""

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // When the view has history, the page's own title is used. On the root page with no
            // history, the intent title comes back. In any other case the title is left unchanged.
            if (view?.canGoBack() == true) {
                binding.titleBar.setTitle(view.title)
            } else if (url == rootUrl) {
                binding.titleBar.setTitle(intent.getStringExtra("title"))
            }
            currentUrl = url ?: ""
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            currentUrl = url ?: ""
            // The view loads the URL itself and returns true, so the WebView does not navigate a
            // second time.
            view?.loadUrl(currentUrl)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            currentUrl = request?.url.toString()
            // Records the URL, then hands off to the string overload above, so both overloads end
            // in the same loadUrl path.
            return super.shouldOverrideUrlLoading(view, request?.url.toString())
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            // This WebView is never added to the layout; it exists only to catch the popup's first
            // navigation and pass it to the main view.
            val webView = WebView(this@WebViewActivity).apply {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        currentUrl = url
                        binding.webView.loadUrl(url)
                        return true
                    }
                }
            }
            // Putting the new view into the transport and sending the message completes the window
            // creation that the page requested.
            val message = resultMsg!!
            (message.obj as WebView.WebViewTransport).webView = webView
            message.sendToTarget()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress >= 100) {
                // The progress bar is hidden one second after loading reaches 100.
                binding.webView.postDelayed({
                    binding.progressBar.visibility = View.GONE
                }, 1000)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_web_view

    override fun onBackPressed() {
        // Example: after following links from the root page, back steps through history. If there
        // is no history but the page is not the root, the root is reloaded. Only when currentUrl
        // equals rootUrl does the activity close.
        if (currentUrl != rootUrl) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return
            }
            currentUrl = rootUrl
            binding.webView.loadUrl(currentUrl)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootUrl = intent.getStringExtra("url") ?: ""
        if (TextUtils.isEmpty(rootUrl)) {
            finish()
            return
        }
        currentUrl = rootUrl
        intent.getStringExtra("title")?.let { binding.titleBar.setTitle(it) }
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        // The menu opens rootUrl, not currentUrl, in the external browser.
        if (intent.getBooleanExtra("can_open_in_browser", false)) {
            binding.titleBar.setMoreMenuEnabled(true) {
                AlertDialog.Builder(this)
                    .setItems(arrayOf<CharSequence>("使用浏览器打开")) { _, _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rootUrl)))
                    }
                    .show()
            }
        }
        // The clients are attached before the first loadUrl, so the root load already fires their
        // callbacks.
        initWebView(binding.webView, webViewClient, webChromeClient)
        binding.webView.loadUrl(rootUrl)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy() tears down the activity.
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        @SuppressLint("SetJavaScriptEnabled")
        fun initWebView(webView: WebView, webViewClient: WebViewClient, webChromeClient: WebChromeClient) {
            webView.apply {
                settings.javaScriptEnabled = true
                settings.allowFileAccess = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // Pages loaded from file URLs cannot read other files or other origins, even
                // though file access itself stays on.
                settings.allowFileAccessFromFileURLs = false
                settings.allowUniversalAccessFromFileURLs = false
                settings.setSupportZoom(true)
                settings.useWideViewPort = true
                settings.domStorageEnabled = true
                settings.loadWithOverviewMode = true
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                // Letting JavaScript open windows together with multiple-window support is what
                // makes onCreateWindow run for popups.
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                settings.setSupportMultipleWindows(true)
                this.webChromeClient = webChromeClient
                this.webViewClient = webViewClient
            }
        }
    }
}
