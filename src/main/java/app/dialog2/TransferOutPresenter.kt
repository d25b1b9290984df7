/*
 * Drives the transfer-out screen. The two show entry points pick a payment form and a ruble source
 * account, then push them to the view with the commission. confirmTransfer checks the source and
 * balance, maps the payment and starts confirmation. confirm requests the payment status and
 * closes the screen on success. The loading LiveData is set true before each request and false on
 * its outcome. commissionId is set only by showModel and is reused by both confirmTransfer and
 * confirm, so it stays 0 unless showModel ran first.
 */
package app.dialog2

import account.details.AccountDetailsItem
import androidx.lifecycle.MutableLiveData
import app.confirm3.ConfirmationFlow
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.factory2.PaymentApi
import app.message.MessageResponse
import app.message.MoneyValue
import app.message.ServiceError
import app.productlist.viewmodel.ProductsSource
import app.promo.PromoOfferBase
import app.util.AppUtils
import accounts.AccountBankProduct
import confirmation6.BaseConfirmable
import confirmation6.TemplateConfirmable
import confirmation6.TemplateMode
import money.CurrencyCode
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import payment.forms.PaymentForm
import payment.forms.PaymentFormType
import lorrarix.CreateIdResponse
import lorrarix.PaymentDocument
import io.reactivex.rxjava3.internal.functions.Functions
import transfer.mapping.TransferMapper
import transfer.mapping.TransferMapperImpl

internal class TransferOutPresenter(
    val view: SollaRelView,
    val router: TransferOutRouter,
    useCase: TransferMapperImpl,
    private val commissionRepository: ConfirmationFlow,
    private val accountsRepository: PaymentApi,
    private val accountsHolder: ProductsSource
) : TransferOutView {

    /**
     * Shared with StageConsumer, which resets it once a stage arrives; starts false.
     */
    override fun loadingState(): MutableLiveData<Boolean> = _loadingState

    private val _loadingState = MutableLiveData<Boolean>(false)

    /**
     * Holds the confirmation and status subscriptions.
     */
    private val disposables = CompositeDisposable()

    private val useCase: TransferMapper

    /**
     * Set by applyAccounts or showSourceAccount; it stays null while no eligible account exists.
     */
    private var selectedAccount: PromoOfferBase? = null

    /**
     * Filled from feeInfo.getTotal(); 0 means none, and confirmTransfer turns 0 into a null
     * template id.
     */
    private var commissionId = 0

    private var paymentType: PaymentFormType? = null

    /**
     * Set by showModel; its money.bks flag decides which confirmable confirmTransfer builds.
     */
    private var feeInfo: MoneyValue? = null

    init {
        this.useCase = useCase
    }

    /**
     * Entry point without a saved form: no title, the first offered type, and the given account
     * preferred as source.
     */
    override fun showFromAccounts(types: List<PaymentFormType>,
                                  accountId: Int,
                                  feeValue: Double?) {
        view.showTitle(null)
        applyAccounts(types, null, accountId, feeValue, null)
    }

    override fun showModel(types: List<PaymentFormType>,
                           feeInfo: MoneyValue,
                           paymentForm: PaymentForm) {
        this.feeInfo = feeInfo

        val money = feeInfo.money
        // commissionId is only overwritten when the fee info carries money; otherwise it keeps its
        // earlier value.
        if (money != null) {
            view.showTitle(money.name)
            commissionId = feeInfo.getTotal()
        } else {
            view.showTitle(null)
        }

        val accounts = accountsHolder.getProducts()
        val srcNumber = paymentForm.debitAccountNumber ?: ""

        val sourceAccount = AppUtils.findItemByName(srcNumber, accounts)
        // If no product matches the debit number, the id is 0, and applyAccounts falls back to the
        // first filtered account unless one has id 0.
        val debitProductId = sourceAccount?.id ?: 0
        applyAccounts(
            types,
            paymentForm.getType(),
            debitProductId,
            paymentForm.amount,
            paymentForm
        )
    }

    override fun showLink(link: String) {
        router.openUrl(link)
    }

    override fun showSourceAccount(account: PromoOfferBase?) {
        this.selectedAccount = account

        // A null account still replaces the stored one, and the view shows rubles.
        when {
            account != null -> {
                view.showAccount(account.currency)
            }
            else -> {
                view.showAccount(CurrencyCode.rubles())
            }
        }
    }

    override fun confirmTransfer(account: PromoOfferBase?, payment: PaymentDocument) {
        // Without a source account the method stops here and no request is sent.
        if (account == null) {
            view.showChooserError(TransferError.SrcAccountNotSelected, null)
            return
        }
        when {
            // Only these two account kinds get a balance check; other kinds go straight to the
            // request. Example: amount 1500.0 against a balance of 1000 shows NotEnoughMoney.
            account is AccountDetailsItem || account is AccountBankProduct -> {
                if (payment.amount > account.amount!!.toDouble()) {
                    view.showChooserError(TransferError.NotEnoughMoney, null)
                    return
                }
            }
        }

        // Cleared in onError below, or by StageConsumer once a stage arrives.
        loadingState().value = true
        useCase.map(payment).subscribe(
            object : DisposableObserver<Any>() {
                override fun onNext(next: Any) {
                    // The mapper's emission must be a CreateIdResponse, whose createId identifies
                    // the document to confirm.
                    val dto = next as CreateIdResponse

                    // When the fee money has bks set, a BaseConfirmable with flag true is built.
                    // Otherwise a TemplateConfirmable is built. Example: commissionId 42 gives
                    // Identified(42), while 0 gives Identified(null).
                    val confirmable = when {
                        feeInfo?.money?.bks == true -> BaseConfirmable(dto.createId, true)
                        else -> TemplateConfirmable(
                            dto.createId,
                            TemplateMode.Identified(
                                when (commissionId) {
                                    0 -> null
                                    else -> commissionId
                                }
                            )
                        )
                    }

                    // StageConsumer receives the stage, clears loading and opens it through the
                    // router.
                    disposables.add(commissionRepository.confirm(confirmable)
                        .subscribe(StageConsumer(this@TransferOutPresenter), Functions.ON_ERROR_MISSING))
                }

                override fun onComplete() {}

                override fun onError(throwable: Throwable) {
                    loadingState().value = false
                    // Service errors pass their message as the hint; any other error is reported
                    // as a network error.
                    when (throwable) {
                        is ServiceError -> view.showChooserError(
                            TransferError.ApiError,
                            throwable.errorMessage
                        )
                        else -> view.showChooserError(TransferError.Network, null)
                    }
                }
            }
        )
    }

    override fun showCodeError() {}

    override fun setPaymentType(type: PaymentFormType) {
        if (type != paymentType) {
            paymentType = type
        }
    }

    override fun onSuccess2() {
        router.finish()
    }

    /**
     * Clears the payment cache, then requests the status for commissionId. Success closes the
     * screen through onSuccess2; errors map as in confirmTransfer.
     */
    override fun confirm() {

        loadingState().value = true
        accountsRepository.clearPaymentCache()
        val observer = object : DisposableSingleObserver<MessageResponse>() {
            override fun onSuccess(message: MessageResponse) {
                loadingState().value = false
                onSuccess2()
            }

            override fun onError(error: Throwable) {
                loadingState().value = false
                when (error) {
                    is ServiceError -> view.showChooserError(TransferError.ApiError, error.errorMessage)
                    else -> view.showChooserError(TransferError.Network, null)
                }
            }
        }

        accountsRepository.getPaymentStatus(commissionId).subscribe(observer)
        // The observer is itself the disposable, so it is added after subscribing.
        disposables.add(observer)
    }

    private fun applyAccounts(types: List<PaymentFormType>,
                              type: PaymentFormType?,
                              accountId: Int,
                              feeValue: Double?,
                              form: PaymentForm?) {
        // An empty list is rejected because the fallback below reads types[0].
        if (types.isEmpty()) {
            throw IllegalArgumentException("Failed requirement.")
        }

        // The requested type is used only if it is offered. Example: for types [A, B], a requested
        // type C shows A.
        if (type != null && types.contains(type)) {
            view.showPaymentForm(type, form)
        } else {
            view.showPaymentForm(types[0], form)
        }

        val accountItems = accountsHolder.getProducts()
        // Keeps products that are not in progress, not loans and active, then narrows them to
        // rubles; a null result becomes an empty list.
        val result = AppUtils.run {
            accountItems
                .filterNotInProgress()
                .filterNotLoanItems()
                .filterActiveItems()
        }
        val filteredAccounts = AppUtils.run { result.filterByType(
            CurrencyCode.rubles()
        ) } ?: emptyList()

        // With no eligible accounts the earlier selection, possibly null, is kept. Otherwise the
        // account whose id equals accountId wins, else the first one.
        if (!filteredAccounts.isNullOrEmpty()) {
            selectedAccount = filteredAccounts.firstOrNull { it.id == accountId } ?: filteredAccounts[0]
        }

        view.showAccountList(filteredAccounts, selectedAccount)

        view.showCommission(fee = feeValue)

        val currency: CurrencyCode
        // The view gets the selected account's currency, or rubles when nothing is selected.
        when {
            selectedAccount != null -> {
                currency = selectedAccount!!.currency
                view.showAccount(currencyCode = currency)
            }
            else -> view.showAccount(CurrencyCode.rubles())
        }
    }
}
