/*
 * Sorts link navigation from the web view into three cases and returns true for the two that it
 * acts on itself.
 */
package ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class UrlNavigationHandler(private val fragment: BcsWebviewFragment) : (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        val uri = Uri.parse(url)

        return when {
            // Links with the fixed transaction prefix go to the view model, which fetches a
            // template preview.
            url.startsWith("https://www.bank.example/bksTran") -> {
                fragment.viewModel.loadUrl(url)
                true
            }

            // Until PageLoadedCallback has run, other links are not handled here.
            !fragment.pageLoaded -> false
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link; leave the current page as it is.
                }
                // Returns true even when no app opened the link.
                true
            }
        }
    }
}
