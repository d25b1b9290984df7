/*
 * Bridges Tap-and-Pay client calls and two activity-result launchers to RxJava. Lookups wrap a
 * client task in a Single, succeeding through small callback classes and failing through
 * tryOnError; observeEvents turns the data-change listener into an Observable. tokenize and
 * openWalletCreation launch GooglePayProxyActivity, and each launcher pushes its result into a
 * PublishSubject that observeWalletCreation or observeTokenization reads with firstOrError. A
 * PublishSubject does not replay, so callers must subscribe before the launched screen returns.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.message.CardBrand
import app.ui.FragmentHost
import app.ui.callbacks.GooglePayGateway.CardCheckResult
import app.ui.callbacks.GooglePayGateway.WalletResult
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.raldeto.businessmobile.common.googlepay.impl.common.data.GooglePayProxyActivity

class GooglePayGatewayImpl(private val uiEntryProvider: FragmentHost) : GooglePayGateway {

    /**
     * The mappers replace these subjects after each result, and the launcher callbacks read the
     * field when a result arrives, so results always go to the current subject.
     */
    var walletCreateSubject: PublishSubject<ActivityResult> = PublishSubject.create()
    var tokenizeSubject: PublishSubject<ActivityResult> = PublishSubject.create()

    /**
     * Registered during construction; ActivityResultRegistry.register with a LifecycleOwner throws
     * if that owner is already STARTED.
     */
    private val createWalletLauncher: ActivityResultLauncher<Intent> =
        uiEntryProvider.childManager.activityResultRegistry.register(
            "GooglePayGatewayImpl_createWallet",
            uiEntryProvider.lifecycleOwner,
            ActivityResultContracts.StartActivityForResult()
        ) { walletCreateSubject.onNext(it) }
    private val tokenizeLauncher: ActivityResultLauncher<Intent> =
        uiEntryProvider.childManager.activityResultRegistry.register(
            "GooglePayGatewayImpl_tokenize",
            uiEntryProvider.lifecycleOwner,
            ActivityResultContracts.StartActivityForResult()
        ) { tokenizeSubject.onNext(it) }

    /**
     * Fails at once when there is no host activity; otherwise it succeeds with the active wallet
     * id or errors with the task's exception. tryOnError drops an error arriving after disposal
     * rather than passing it to RxJavaPlugins.
     */
    override fun getWalletId(): Single<String> {
        val activity = uiEntryProvider.supportFragmentManager
            ?: return Single.error(IllegalStateException("No activity"))
        val client = TapAndPay.getClient(activity)
        return Single.create<String> { emitter ->
            client.activeWalletId
                .addOnSuccessListener(ProvideTokenCallback(emitter))
                .addOnFailureListener { emitter.tryOnError(it) }
        }
    }

    /**
     * Takes the next result from tokenizeSubject, which tokenize feeds, and maps it with
     * TokenizeResultMapper.
     */
    override fun observeWalletCreation(): SingleMap<ActivityResult, WalletResult> =
        SingleMap(
            tokenizeSubject.firstOrError(),
            TokenizeResultMapper(this)
        )

    /**
     * Emits Unit on each wallet data change, and disposing removes the listener. A failed
     * registration is ignored, so the stream then stays silent without erroring.
     */
    override fun observeEvents(): Observable<Unit> {
        val activity = uiEntryProvider.supportFragmentManager
            ?: return Observable.error(IllegalStateException("No activity"))
        val client = TapAndPay.getClient(activity)
        return Observable.create<Unit> { emitter ->
            val listener = TapAndPay.DataChangedListener { emitter.onNext(Unit) }
            client.registerDataChangedListener(listener)
                .addOnFailureListener {}
            emitter.setCancellable { client.removeDataChangedListener(listener) }
        }
    }

    /**
     * Same pattern as getWalletId, resolving to the stable hardware id through
     * IssuerTokenCallback.
     */
    override fun getCardId(): Single<String> {
        val activity = uiEntryProvider.supportFragmentManager
            ?: return Single.error(IllegalStateException("No activity"))
        val client = TapAndPay.getClient(activity)
        return Single.create<String> { emitter ->
            client.stableHardwareId
                .addOnSuccessListener(IssuerTokenCallback(emitter))
                .addOnFailureListener { emitter.tryOnError(it) }
        }
    }

    override fun tokenize(
        redirectUrl: ByteArray,
        paymentSystem: CardBrand,
        cardName: String,
        lastDigits: String
    ) {
        // Returns without launching when there is no host activity, so nothing reaches
        // tokenizeSubject.
        val activity = uiEntryProvider.supportFragmentManager ?: return
        // Visa is 4, any other payment system is sent as 3
        val request = PushTokenizeRequest.Builder()
            .setNetwork(if (paymentSystem == CardBrand.Visa) 4 else 3)
            .setTokenServiceProvider(if (paymentSystem == CardBrand.Visa) 4 else 3)
            .setOpaquePaymentCard(redirectUrl)
            .setLastDigits(lastDigits)
            .setDisplayName(cardName)
            .build()
        // The request travels to GooglePayProxyActivity as an extra, and its result comes back
        // through tokenizeLauncher.
        val intent = Intent(activity, GooglePayProxyActivity::class.java)
        intent.putExtra("PUSH_TOKENIZE_REQUEST_KEY", request)
        tokenizeLauncher.launch(intent)
    }

    override fun openWalletCreation() {
        // Starts the proxy activity with no extras; its result goes to walletCreateSubject.
        val activity = uiEntryProvider.supportFragmentManager ?: return
        val intent = Intent(activity, GooglePayProxyActivity::class.java)
        createWalletLauncher.launch(intent)
    }

    /**
     * Uses the same network mapping as tokenize: Visa gives 4, and any other brand or a null brand
     * gives 3.
     */
    override fun checkCard(tokenId: String, paymentSystem: CardBrand?): Single<CardCheckResult> {
        val activity = uiEntryProvider.supportFragmentManager
            ?: return Single.error(IllegalStateException("No activity"))
        val client = TapAndPay.getClient(activity)
        // As with the other lookups, a failure is passed on as an error.
        return Single.create<CardCheckResult> { emitter ->
            client.getTokenStatus(if (paymentSystem == CardBrand.Visa) 4 else 3, tokenId)
                .addOnSuccessListener(CardStatusCallback(emitter))
                .addOnFailureListener { emitter.tryOnError(it) }
        }
    }


    /**
     * Takes the next result from walletCreateSubject, which openWalletCreation feeds, and
     * completes or fails through CreateWalletResultMapper.
     */
    override fun observeTokenization(): SingleFlatMapCompletable<ActivityResult> =
        SingleFlatMapCompletable(
            walletCreateSubject.firstOrError(),
            CreateWalletResultMapper(this)
        )

    /**
     * ProvideTokenCallback and IssuerTokenCallback both pass the task's string straight to
     * onSuccess.
     */
    class ProvideTokenCallback(private val emitter: SingleEmitter<String>) :
        Function1<String, kotlin.Unit> {
        override fun invoke(p1: String) {
            emitter.onSuccess(p1)
        }
    }

    class IssuerTokenCallback(private val emitter: SingleEmitter<String>) :
        Function1<String, kotlin.Unit> {
        override fun invoke(p1: String) {
            emitter.onSuccess(p1)
        }
    }

    /**
     * valid is true when tokenState differs from IS_ACTIVE: state 1 gives false, and any other
     * state gives true.
     */
    class CardStatusCallback(private val emitter: SingleEmitter<CardCheckResult>) :
        Function1<TokenStatus, kotlin.Unit> {
        override fun invoke(p1: TokenStatus) {
            emitter.onSuccess(CardCheckResult(p1.tokenState != IS_ACTIVE))
        }
    }

    private companion object {
        const val IS_ACTIVE = 1
    }
}
