/*
 * Drives the charity donation screen. On the first onCreate it starts two loads at once: product
 * details, which fill the title, logo, amount and amount variants, and the list of products that
 * can be paid from. The screen is marked ready only when both loads have arrived. The current
 * amount and the variants are kept in step, so at most one variant is selected and it matches the
 * amount, or else the variant with no price is selected. onSubmit checks the product, the amount
 * and the product's limit before it requests the credit limit, and it reports the results as
 * events. All subscriptions go into one container that is cleared in onCleared.
 */
package ru.raldeto.businessmobile.charity.viewmodel

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.card2.CardDetails
import app.factory3.ProductInfo
import app.factory3.ProductsInteractor
import confirmation7.ConfirmationStage
import app.livedata.SingleLiveEvent
import app.livedata.updateIfChanged
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.message.ServiceError
import app.promo.PromoOfferBase
import util.ViewUtils
import ru.raldeto.businessmobile.charity.viewmodel.CharityViewModel.CharityEffect
import ru.raldeto.businessmobile.charity.viewmodel.CharityViewModel.CharityState
import ru.raldeto.businessmobile.charity.viewmodel.CharityViewModel.Variant

/**
 * The owner must add this class as a lifecycle observer, because the data only starts to load
 * through onCreate.
 */
class CharityViewModelImpl(val interactor: ProductsInteractor) : ViewModel(), CharityViewModel,
    DefaultLifecycleObserver {
    override val state = MutableLiveData<CharityState>()
    /**
     * Carries one-off actions for the screen (progress, errors, receipt, confirmation stage),
     * while state holds the lasting screen mode.
     */
    override val events = SingleLiveEvent<CharityEffect>()
    override val products = MutableLiveData<List<PromoOfferBase>>()
    override val selectedProduct = MutableLiveData<PromoOfferBase>()
    override val title = MutableLiveData<String>()
    public override val variants = MutableLiveData<List<Variant>>()
    /**
     * Starts at 0.0, so onSubmit rejects the amount with INVALID_AMOUNT until a positive amount is
     * set.
     */
    public override val amount = MutableLiveData<Double>(0.0)
    override val logoUri = MutableLiveData<Uri>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Picks the variant to select. It first looks for an exact price match. If none matches, it
     * falls back to the variant whose price is null. For example, with variants [null, 100.0,
     * 500.0], an amount of 500.0 selects the 500.0 variant and an amount of 250.0 selects the null
     * one.
     */
    override fun setAmount(amount: Double) {
        // Writes only a new value, so observers are not notified when the amount is unchanged.
        if (amount != this.amount.value) {
            this.amount.value = amount
        }
        val variants = variants.value
        if (variants != null) {
            //sets presets variant appropriate current amount
            var updateVariant:Variant? = null
            for (variant in variants) {
                if (variant.price == amount) {
                    updateVariant = variant
                    break
                }
            }
            if (updateVariant == null)

                //falls back to the variant without a preset price
                for (variant in variants) {
                    if (variant.price == null) {
                        updateVariant = variant
                        break
                    }
                }
            updateVariantSelection(updateVariant)
        }
    }

    /**
     * Compares by identity. Each variant is flagged true only if it is the chosen instance, and
     * passing null clears every flag.
     */
    private fun updateVariantSelection(updateVariant: CharityViewModel.Variant?) {
        val variants = variants.value
        if (variants != null) {
            for (variant in variants) {
                variant.selected.updateIfChanged(variant === updateVariant)
            }
        }
    }

    /**
     * Emits nothing until the details load has set logoUri.
     */
    override fun openReceipt() {
        val logoUril = logoUri.value
        if (logoUril != null) {
            events.setValue(CharityEffect.OpenReceipt(logoUril))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The null check makes the loads run only once per view model, even when onCreate is
        // called again for a new owner.
        if (state.value == null) {
            state.value = CharityState.LoadingState
            val loadDetails = interactor.loadDetails().subscribe({ productInfo: ProductInfo ->
                title.value = productInfo.title
                logoUri.value = productInfo.imageUri
                // Amount is set before the variants are built, so the variant equal to the loaded
                // amount starts selected.
                amount.value = productInfo.amount ?: 0.0
                val amounts = productInfo.amounts
                variants.value = if (amounts.isEmpty()) emptyList() else {
                    val newAmounts =
                        amounts.map { variant -> CharityViewModel.Variant(variant, variant == amount.value) } as ArrayList<CharityViewModel.Variant>
                    // Puts a variant with no price at the front. For example, amount 100.0 with
                    // amounts [100.0, 500.0] gives [null (unselected), 100.0 (selected), 500.0].
                    newAmounts.add(0, CharityViewModel.Variant(null, false))
                    newAmounts
                }
                // Whichever of the two loads finishes second switches the screen to ReadyState. A
                // failure in either load sets ErrorState, with the ServiceError message or null.
                if (products.value != null) {
                    state.value = CharityState.ReadyState
                }
            }) { throwable: Throwable ->
                state.value =
                    CharityState.ErrorState((throwable as? ServiceError)?.errorMessage)
            }
            ViewUtils.addTo(disposables, loadDetails)
            val getAllProducts = interactor.getAllProducts().subscribe({ productList ->
                products.value = productList
                // Preselects the first product. An empty list leaves no product selected.
                selectedProduct.value = productList.firstOrNull()
                if (variants.value != null) {
                    state.value = CharityState.ReadyState
                }
            }) { throwable: Throwable ->
                state.value =
                    CharityState.ErrorState((throwable as? ServiceError)?.errorMessage)
            }
            ViewUtils.addTo(disposables, getAllProducts)
        }
    }

    override fun onDismiss() {
        // Progress is not hidden while a submission is running.
        if (state.value != CharityState.SubmittingState) {
            events.value = CharityEffect.ShowProgress(false)
        }
    }

    /**
     * A priced variant resets the amount input and then applies its price, which also reselects
     * variants through setAmount. The variant with no price only clears the input and selects
     * itself, and the amount keeps its old value.
     */
    override fun onVariantSelected(variant: Variant) {
        val price = variant.price
        if (price != null) {
            events.setValue(CharityEffect.ResetAmount)
            setAmount(price)
        } else {
            events.setValue(CharityEffect.ClearSelection)
            updateVariantSelection(variant)
        }
    }

    override fun showProgress() {
        events.setValue(CharityEffect.ShowProgress(true))
    }

    override fun onRecalculate() {
        events.value = CharityEffect.ResetAmount
        // Applies the current amount again so the variant selection follows what was typed. A null
        // amount is treated as 0.0.
        val amountValue = amount.value
        setAmount(amountValue ?: 0.0)
    }

    override fun selectProduct(product: PromoOfferBase) {
        selectedProduct.value = product
    }

    override fun onSubmit() {
        events.setValue(CharityEffect.ResetAmount)
        val product = selectedProduct.value
        if (product == null) {
            events.setValue(CharityEffect.ShowError(NO_PRODUCT_SELECTED))
            return
        }
        val amount = amount.value
        if (amount == null || amount <= 0) {
            events.setValue(CharityEffect.ShowError(INVALID_AMOUNT))
            return
        }

        // The limit check is skipped for CardDetails products. For other products, an amount of
        // 1500.0 against a product amount of 1000 gives CARD_LIMIT_EXCEED.
        if (product !is CardDetails && amount > product.amount!!.toDouble()) {
            events.setValue(CharityEffect.ShowError(CARD_LIMIT_EXCEED))
            return
        }

        // While this state is set, onDismiss keeps the progress shown.
        state.value = CharityState.SubmittingState

        // Both outcomes return the screen to ReadyState. Success emits the confirmation stage, and
        // failure emits SERVER_ERROR with any server message.
        val requestCredit = interactor.requestCreditLimit(product, amount)
            .subscribe({ stage: ConfirmationStage ->
                state.value = CharityState.ReadyState
                events.setValue(CharityEffect.ShowStage(stage))
            }) { throwable ->
                state.value = CharityState.ReadyState
                events.setValue(
                    CharityEffect.ShowError(
                        SERVER_ERROR,
                        (throwable as? ServiceError)?.errorMessage
                    )
                )
            }
        ViewUtils.addTo(disposables, requestCredit)
    }


}
