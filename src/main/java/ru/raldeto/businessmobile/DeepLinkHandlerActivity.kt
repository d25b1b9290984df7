/*
 * Receives an incoming link, turns it into a DeepLink with parseDeepLink and routes it. Links that
 * match no known form are fetched over HTTP, and a network interceptor checks every hop, redirects
 * included, for a URL that does match. Routing mostly wraps a NavHostActivity intent in an
 * AppRootActivity launch through startAppRoot. The activity finishes once routing is done or once
 * the fetch ends unhandled. activeCall is shared with onDestroy, and the handled flag is shared
 * between the interceptor and the callbacks.
 */
package ru.raldeto.businessmobile

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.torsafen.ReceiverTorsaFen
import com.idamobile.android.RaldeTo.R
import components.Analytics
import app.deposit.subtype.DepositSubTypeParams
import app.confirmation.ui.AppComponent
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.lifecycle2.ActivityTracker
import app.message.DepositType
import app.navigation.MainTab
import app.navigation.NavigationTarget
import app.payment.RequestId
import app.payment.MimeNex
import app.payment.TypedPayload
import ru.raldeto.businessmobile.DeepLink.ChatLink
import ru.raldeto.businessmobile.DeepLink.ConfirmationLink
import ru.raldeto.businessmobile.DeepLink.DepositLink
import ru.raldeto.businessmobile.DeepLink.MoneyLink
import ru.raldeto.businessmobile.DeepLink.NspkLink
import ru.raldeto.businessmobile.DeepLink.SbpPullAcceptLink
import ru.raldeto.businessmobile.DeepLink.TokenLink
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import utils.toArgs

class DeepLinkHandlerActivity : AppCompatActivity(), ActivityTracker.ExcludedActivity {

    var activeCall: Call? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.data
        val pathSegments = url?.pathSegments
        // A launch without a data URI has nothing to route, so the activity closes at once.
        if (url == null || pathSegments == null) {
            finish()
            return
        }

        val link = parseDeepLink(url)
        if (link != null) {
            routeDeepLink(link)
        } else {
            // The interceptor writes this flag on an OkHttp thread and the callbacks read it, so a
            // routed redirect stops the callbacks from finishing the activity before routeDeepLink
            // does.
            var handled = false

            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.MILLISECONDS
            // callTimeout caps the whole call, every redirect included, at 15 s; with
            // connectTimeout at 60 s, the call timeout is what ends a slow connect.
            builder.callTimeout(15000L, unit)
            builder.connectTimeout(60000L, unit)
            builder.build()
            // Redirects that resolve to a known deep link are routed in the app
            builder.networkInterceptors().add(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = (chain as RealInterceptorChain).request()
                    val link = Uri.parse(request.url.toString())
                    // The first hop is the same URL that already failed parsing, so in practice
                    // only redirect targets can match here.
                    val link2 = parseDeepLink(link)
                    // Interceptors run on OkHttp threads, so routing is posted to the main looper.
                    // Cancelling the call stops any further network work for this fetch.
                    if (link2 != null) {
                        handled = true
                        chain.call().cancel()
                        Handler(Looper.getMainLooper()).post { routeDeepLink(link2) }
                    }
                    return chain.proceed(request)
                }
            })
            val client = builder.build()

            val httpUrl = url.toString().toHttpUrlOrNull()
            // Only http and https URLs parse here, so an unmatched custom-scheme link ends the
            // activity without sending a request.
            if (httpUrl == null) {
                finish()
                return
            }
            val call = client.newCall(Request.Builder().url(url.toString()).build())
            activeCall = call

            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Without a routed redirect, a failed or completed fetch simply closes the
                    // activity.
                    if (!handled) {
                        finish()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is not used, because only the hops seen by the interceptor matter,
                    // so the response is closed at once.
                    response.close()
                    if (!handled) {
                        finish()
                    }
                }
            })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        activeCall?.cancel()
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()
        // Clears the pending transition so this short-lived activity leaves without animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Prefers the activity the component currently holds, so new screens open over it. With none
     * held, the application context is used, and IntentFactory.create then adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    fun getLaunchContext2(): Context {
        return Analytics.requireComponent(this).activityHolder.activity ?: applicationContext
    }

    fun routeDeepLink(link: DeepLink) {

        // Every branch except MoneyLink and an unknown deposit type goes through startAppRoot, so
        // the target opens inside AppRootActivity. The graph id and its arguments travel in the
        // GRAPH_RES_ID_EXTRA and NAV_ARGS_EXTRA extras.
        when (link) {
            is TokenLink -> {
                val tokenValue = link.value
                val context = getLaunchContext2()
                val navigationArgs = MimeNex(tokenValue).toArgs()
                val intent = Intent(context, NavHostActivity::class.java)
                intent.putExtra("GRAPH_RES_ID_EXTRA", R.navigation.ctob_navigation)
                intent.putExtra("NAV_ARGS_EXTRA", navigationArgs)
                startAppRoot(intent)
            }

            is NspkLink -> {
                val paymentUrl = link.value
                val context = getLaunchContext2()
                val navigationArgs = TypedPayload(1, paymentUrl, null).toArgs()
                val intent = Intent(context, NavHostActivity::class.java)
                intent.putExtra("GRAPH_RES_ID_EXTRA", R.navigation.ctob_subscription_navigation)
                intent.putExtra("NAV_ARGS_EXTRA", navigationArgs)
                startAppRoot(intent)
            }

            is ConfirmationLink -> {
                val bankId = link.value
                val context = getLaunchContext2()
                val args = ReceiverTorsaFen(bankId, true).toArgs()
                val intent = Intent(context, NavHostActivity::class.java)
                intent.putExtra("GRAPH_RES_ID_EXTRA", R.navigation.minerel_agreement_navigation)
                intent.putExtra("NAV_ARGS_EXTRA", args)
                startAppRoot(intent)
            }

            is ChatLink -> {
                val navigator = (Analytics.requireComponent(this) as AppComponent).navigator
                val context = getLaunchContext2()
                startAppRoot(navigator.createIntent(context, NavigationTarget.TabTarget(MainTab.Chat)))
            }

            is DepositLink -> {
                // Matches the link value to a DepositType case-insensitively under Locale.ROOT, so
                // values that differ only in letter case pick the same type. No match gives
                // Unknown, which starts nothing, although the activity still finishes below.
                val type = DepositType.values().firstOrNull {
                    it.value.lowercase(Locale.ROOT) == link.value.lowercase(Locale.ROOT)
                } ?: DepositType.Unknown
                if (type != DepositType.Unknown) {
                    val context = getLaunchContext2()
                    val navigationArgs = DepositSubTypeParams(type).toArgs()
                    val intent = Intent(context, NavHostActivity::class.java)
                    intent.putExtra("GRAPH_RES_ID_EXTRA", R.navigation.new_deposit)
                    intent.putExtra("NAV_ARGS_EXTRA", navigationArgs)
                    startAppRoot(intent)
                }
            }

            is MoneyLink -> {
                val navigator = (Analytics.requireComponent(this) as AppComponent).navigator
                val context = getLaunchContext2()
                // The main screen itself opens on the widget's target (wrapped in startAppRoot's own main screen, the
                // first one's home tab could take the offer's event while the second shows).
                context.startActivity(navigator.createIntent(context, NavigationTarget.WidgetTarget(1)))
            }

            is SbpPullAcceptLink -> {
                val id = link.value
                val context = getLaunchContext2()
                val args = RequestId(id).toArgs()
                val intent = Intent(context, NavHostActivity::class.java)
                intent.putExtra("GRAPH_RES_ID_EXTRA", R.navigation.minerel_confirmation_navigation)
                intent.putExtra("NAV_ARGS_EXTRA", args)
                startAppRoot(intent)
            }
        }
        finish()
    }

    fun startAppRoot(intent: Intent) {
        val context = getLaunchContext2()
        // AppRootActivity still applies its session check, so the wrapped intent is handed on to
        // either the personal main graph or the entry container.
        val target = NavigationTarget.IntentTarget(intent, fullTransition = true)
        val appRootIntent = AppRootActivity.IntentFactory.create(context, target, null)
        context.startActivity(appRootIntent)
    }

    companion object {

        /**
         * Checks the rules in order and returns the first match, so earlier rules win; null means
         * the URI is not a known link. For example, a path /a/deposit/savings on the first rule's
         * host splits into the segments a, deposit and savings, which gives
         * DepositLink("savings").
         */
        fun parseDeepLink(uri: Uri): DeepLink? {
            return when {
                uri.host == "www.finance.example" && uri.pathSegments.size > 2 && uri.pathSegments[1] == "deposit" -> DepositLink(uri.pathSegments[2])
                uri.host == "www.finance.example" && uri.pathSegments.size > 2 && uri.pathSegments[1] == "sbppullaccept" -> SbpPullAcceptLink(uri.pathSegments[2])
                // This rule ignores both scheme and host, so any URI whose second path segment is
                // chat becomes ChatLink.
                uri.pathSegments.size > 1 && uri.pathSegments[1] == "chat" -> ChatLink
                uri.scheme == "bankSBP_MEMBER_ID" && uri.pathSegments.firstOrNull() == "confirmation" -> {
                    val id = uri.getQueryParameter("id")
                    // A missing id query parameter gives null. A value such as bank42 loses its
                    // leading "bank" and becomes ConfirmationLink("42").
                    if (id != null) ConfirmationLink(id.removePrefix("bank")) else null
                }
                uri.scheme == "bankSBP_MEMBER_ID" && uri.pathSegments.firstOrNull() == "mimeNex" -> {
                    val token = uri.pathSegments.getOrNull(1)
                    if (token != null) TokenLink(token) else null
                }
                // The whole URI string is kept as the link value and is later passed on as the
                // payment URL.
                uri.scheme == "bankSBP_MEMBER_ID" && (uri.host == "sub.nspk.ru" || uri.host == "qr.nspk.ru") -> NspkLink(uri.toString())
                uri.host == "www.finance.example" && uri.pathSegments.size > 1 && uri.pathSegments[1] == "money" -> MoneyLink
                // The short host needs exactly one segment, money, while the longer host needs
                // money as the second segment.
                uri.host == "short.example" && uri.pathSegments.size == 1 && uri.pathSegments[0] == "money" -> MoneyLink
                else -> null
            }
        }
    }
}
