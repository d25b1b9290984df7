package app.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.bcs.model.WebViewModel

/** The web views' data binding: a page posted to, with its loading reported to the screen. */
object Analytics {

    /**
     * Opens [url] in [webView], posting [content] as the form body when there is one, and reports
     * the page's loading and the addresses it opens to [model]. [headers] go with a plain load.
     * Nothing happens until the address is known.
     */
    @JvmStatic
    fun loadContent(webView: WebView, headers: Map<String, String>?, url: String?, content: ByteArray?, model: WebViewModel?) {
        if (url == null) return
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                model?.onUrl?.invoke(request.url.toString()) ?: false

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                model?.onUrl?.invoke(url) ?: false

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                model?.onPageLoaded?.invoke()
            }
        }
        if (content != null) {
            webView.postUrl(url, content)
        } else {
            webView.loadUrl(url, headers ?: emptyMap())
        }
    }

    /**
     * Shows [html] in [webView] (the notification's content), relative to [baseUrl], as [mimeType]
     * in [encoding] (HTML in UTF-8 when not given); a null page leaves the view as it is.
     */
    @JvmStatic
    fun loadHtml(webView: WebView, html: String?, baseUrl: String?, mimeType: String?, encoding: String?) {
        if (html == null) return
        webView.loadDataWithBaseURL(baseUrl, html, mimeType ?: "text/html", encoding ?: "UTF-8", null)
    }
}
