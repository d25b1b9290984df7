package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import com.idamobile.android.RaldeTo.R

/**
 * View binding of the cashback terms bottom sheet (layout cashback_terms_dialog): the close button
 * and the web view that shows the terms.
 */
class CashbackTermsDialogBinding private constructor(
    val root: View,
    val closeButton: ImageButton,
    val webView: WebView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CashbackTermsDialogBinding {
            val root = inflater.inflate(R.layout.cashback_terms_dialog, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            val closeButton = root.findViewById<ImageButton>(R.id.closeButton)
                ?: throw NullPointerException("Missing required view with ID: closeButton")
            val webView = root.findViewById<WebView>(R.id.webView)
                ?: throw NullPointerException("Missing required view with ID: webView")
            return CashbackTermsDialogBinding(root, closeButton, webView)
        }
    }
}
