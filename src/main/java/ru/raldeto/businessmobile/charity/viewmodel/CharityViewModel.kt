package ru.raldeto.businessmobile.charity.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import confirmation7.ConfirmationStage
import app.promo.PromoOfferBase

// Error types carried by CharityState.ErrorState and CharityEffect.ShowError
internal const val LOAD_ERROR = 1
internal const val NO_PRODUCT_SELECTED = 2
internal const val INVALID_AMOUNT = 3
internal const val SERVER_ERROR = 4
internal const val CARD_LIMIT_EXCEED = 5

/**
 * The view only reads state and events; the MutableLiveData members are also written from outside
 * through data binding.
 */
interface CharityViewModel {
    val state: LiveData<CharityState>
    val events: LiveData<CharityEffect>
    val products: MutableLiveData<List<PromoOfferBase>>
    val selectedProduct: MutableLiveData<PromoOfferBase>
    val title: MutableLiveData<String>
    val variants: MutableLiveData<List<Variant>>
    val amount: LiveData<Double>
    val logoUri: MutableLiveData<Uri>
    fun openReceipt()
    fun showProgress()
    fun onDismiss()
    fun selectProduct(product: PromoOfferBase)
    fun onVariantSelected(variant: Variant)
    fun setAmount(amount: Double)
    fun onRecalculate()

    /** The amount keyboard's Done (ui.listener.EditorActionListener): the amount is applied again. */
    fun onKeyboardDone() = onRecalculate()
    fun onSubmit()

    /** The receipt's (and logo's) address under the name the screen reads. */
    val uri: MutableLiveData<Uri> get() = logoUri

    /** The amount variants under the name the screen reads. */
    val amountVariants: MutableLiveData<List<Variant>> get() = variants

    /**
     * The confirmation wizard came back successful: the screen closes as after showProgress()
     * (guess: nothing else is called when the wizard returns).
     */
    fun onConfirmationSuccess() = showProgress()

    /** The states under the names the screen tests for. */
    object Loading {
        val Loaded: CharityState get() = CharityState.ReadyState
        val InProgress: CharityState get() = CharityState.LoadingState
        val Submitting: CharityState get() = CharityState.SubmittingState

        /** What the screen tests an error state by: CharityState.ErrorState is one. */
        interface Error
    }

    /** The error constants above as the screen tells them apart. */
    enum class ErrorType(val code: Int) {
        LOAD_DATA(LOAD_ERROR),
        PRODUCT_NOT_SELECTED(NO_PRODUCT_SELECTED),
        AMOUNT_NOT_ENTERED(INVALID_AMOUNT),
        NETWORK(SERVER_ERROR),
        NOT_ENOUGH_MONEY(CARD_LIMIT_EXCEED);

        companion object {
            fun of(code: Int): ErrorType = values().first { it.code == code }
        }
    }

    /**
     * A null price marks the free-entry variant, which takes any amount that matches no preset
     * price.
     */
    class Variant(price: Double?, selectedValue: Boolean) {
        val price: Double?
        val selected: MutableLiveData<Boolean>

        init {
            this.price = price
            selected = MutableLiveData(selectedValue)
        }

        /** The price under the name the screen reads. */
        val amount: Double? get() = price
    }

    sealed class CharityState {
        object LoadingState : CharityState()
        object ReadyState : CharityState()
        object SubmittingState : CharityState()
        /**
         * The type is fixed to LOAD_ERROR whatever the cause, so every ErrorState reads as a
         * failed load.
         */
        class ErrorState(error: String?) : CharityState(), Loading.Error {
            val type: Int
            val message: String?

            init {
                type = LOAD_ERROR
                message = error
            }
        }
    }

    /**
     * Effects are one-off commands to the view, unlike CharityState, which describes the screen as
     * it stands.
     */
    sealed class CharityEffect {
        object ClearSelection : CharityEffect()
        object ResetAmount : CharityEffect()
        class ShowProgress(show: Boolean) : CharityEffect() {
            val show: Boolean

            init {
                this.show = show
            }
        }

        class ShowStage(stage: ConfirmationStage) : CharityEffect() {
            val stage: ConfirmationStage

            init {
                this.stage = stage
            }
        }

        class OpenReceipt(uri: Uri) : CharityEffect() {
            val uri: Uri

            init {
                this.uri = uri
            }
        }

        /**
         * The type is one of the error constants above; message may be null, in which case the
         * view picks its own text.
         */
        class ShowError(type: Int, message: String? = null) : CharityEffect() {
            val type: Int
            val message: String?

            init {
                this.type = type
                this.message = message
            }

            /** The error type and text under the names the screen reads. */
            val code: ErrorType get() = ErrorType.of(type)
            val text: String? get() = message
        }
    }
}
