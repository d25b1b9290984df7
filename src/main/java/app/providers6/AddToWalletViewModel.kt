package app.providers6

import androidx.lifecycle.SavedStateHandle
import app.card.BankCard
import confirmation6.SourceConfirmable
import app.ui.callbacks.GooglePayGateway
import repository.cell.CellRepository
import savedstate.StateStorage
import app.confirmation.events.ConfirmationInteractor
import app.wallet.WalletGateway
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AddToWalletViewModel(
        val cardModel: BankCard,
        val walletCardTokensInteractor: CellRepository,
        val walletCardsConfirmationRepository: WalletGateway,
        val googlePayGateway: GooglePayGateway,
        val confirmationInteractor: ConfirmationInteractor,
        savedStateHandle: SavedStateHandle
) : AddToWalletFeature {

    /** The Google Pay tokenization steps over [googlePayGateway], as the add-to-wallet screen's view model reads them. */
    val tokensInteractor = WalletTokensInteractor(googlePayGateway)

    interface StateOwner {
        fun attach(viewModel: AddToWalletViewModel)
    }

    /**
     * First step of the flow: collects the code and challenge before verification.
     */
    class CodeInputState(
            @Transient var context: AddToWalletViewModel
    ) : AddToWalletFeature.FeatureState.IdleState(), StateOwner {
        override fun attach(viewModel: AddToWalletViewModel) {
            this.context = viewModel
        }

        /** [context], under the name the add-to-wallet screen's view model reads it by. */
        val owner: AddToWalletViewModel get() = context

        var code: Int? = null
        var challenge: SourceConfirmable? = null

        /**
         * Throws if code or challenge is still null, so both must be set first.
         */
        fun emitResult() = context.stateSubject.onNext(
                CodeVerifiedState(context, requireNotNull(code), requireNotNull(challenge))
        )
    }

    /**
     * Carries the amount confirmed by the code and tracks the wallet provisioning steps.
     */
    class LoadingState(
            @Transient var context: AddToWalletViewModel,
            val amount: Int?,
    ) : AddToWalletFeature.FeatureState.PendingState(), StateOwner {
        override fun attach(viewModel: AddToWalletViewModel) {
            this.context = viewModel
        }

        /** [context], under the name the add-to-wallet screen's view model reads it by. */
        val owner: AddToWalletViewModel get() = context

        var paymentSource: GooglePayGateway.WalletResult? = null
        var isLoading = false
        /**
         * Not persisted, so after a restore the opc and deviceId steps must run again.
         */
        @Transient var opc: String? = null
        @Transient var deviceId: String? = null
        var isRetrying = false

        companion object {
            // Only a successful result carries a token to save before the flow completes.
            fun createPaymentSource(
                    viewModel: AddToWalletViewModel,
                    walletResult: GooglePayGateway.WalletResult
            ): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<GooglePayGateway.WalletResult> {
                // Any non-success result completes at once without saving a token.
                val saveToken: io.reactivex.rxjava3.core.Completable = if (walletResult is GooglePayGateway.WalletResult.Success) {
                    viewModel.walletCardTokensInteractor.rename(
                            viewModel.cardModel.kind, walletResult.issuerTokenId).onErrorComplete()
                } else {
                    io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
                }
                return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(io.reactivex.rxjava3.internal.operators.completable.CompletableToSingle(saveToken, { walletResult }, null), CompletionConsumer(viewModel))
            }
        }
    }

    class CodeVerifiedState(
            @Transient var context: AddToWalletViewModel,
            val code: Int,
            val challenge: SourceConfirmable
    ) : AddToWalletFeature.FeatureState.ErrorState(), StateOwner {
        override fun attach(viewModel: AddToWalletViewModel) {
            this.context = viewModel
        }

    }

    /**
     * Holds the current state, and every value it emits is also written to saved state.
     */
    val stateSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<AddToWalletFeature.FeatureState> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    private val stateStorage = StateStorage<AddToWalletFeature.FeatureState>(savedStateHandle)

    private var persistentState by stateStorage

    /**
     * Restored states lose their transient context, so attach() rebinds it before emission.
     */
    init {
        // Restore the saved state or start with code input, then save every new state.
        persistentState.let { persistedState ->
            when (persistedState) {
                null -> {
                    CodeInputState(context = this).also {
                        stateSubject.onNext(it)
                    }
                }
                is AddToWalletFeature.FeatureState -> {
                    (persistedState as? StateOwner)?.attach(this)
                    stateSubject.onNext(persistedState)
                }
            }
        }
        // Subscribed after the first emission, so the initial or restored state is saved too.
        stateSubject.subscribe { persistentState = it }
    }

    override val state: io.reactivex.rxjava3.subjects.BehaviorSubject<AddToWalletFeature.FeatureState>
        get() = stateSubject

}

/**
 * The Google Pay steps of adding a card to the wallet, under the names the add-to-wallet screen's
 * view model calls them by, over the [GooglePayGateway]:
 * - [getTokens]: the push tokenization's result (started by [OpcDecodeConsumer]'s tokenize call);
 * - [fetchOpc]: completes once the wallet creation (opened by [FetchOpcConsumer]) comes back;
 * - [getOpc]: the device's id, which [DeviceIdMapper] keeps as the state's deviceId before it asks
 *   for the wallet's id.
 */
class WalletTokensInteractor(private val gateway: GooglePayGateway) {

    fun getTokens(): Single<GooglePayGateway.WalletResult> = gateway.observeWalletCreation()

    fun fetchOpc(): Completable = gateway.observeTokenization()

    fun getOpc(): Single<String> = gateway.getCardId()
}
