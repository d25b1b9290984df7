/*
 * Loads a payment operator's form, turns its fields into ReportConfig rows for the screen, and
 * later submits the filled rows as a payment and confirms it. Each open entry point calls
 * switchModeView.onPrimary and subscribes to a repository Single. Success goes to handleFormData
 * and failure goes to handleError, and both end with onSecondary. viewContract and switchModeView
 * must be assigned before any open call. autoPayment depends on the formData that handleFormData
 * stores, and every subscription is collected in disposables.
 */
package app.listener3

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ui.binding.DialogActionListener
import app.confirm3.ConfirmationFlow
import payment.model.PaymentOperator
import app.factory2.PaymentApi
import app.livedata.TextHolder
import app.message.ServiceError
import app.model2.KeyValue
import app.model2.ReportConfig
import app.model2.TransferRecord
import payment.PaymentFormRepository
import payment.model.KeyValuePair
import payment.model.OperatorPaymentRequest
import confirmation7.ConfirmationStage
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.ARendaToFragment

internal class PaymentFormPresenter(
        val repository: PaymentFormRepository,
        val resources: ConfirmationFlow,
        val apiClient: PaymentApi
) {
    /**
     * Every load and submit subscription is added here, so they can be disposed together.
     */
    val disposables: io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException,
     * and every handler reads it.
     */
    lateinit var viewContract: ScreenCallbacks
    lateinit var switchModeView: PrimarySecondaryListener
    /**
     * Stays null until a form loads, and autoPayment silently does nothing while it is null.
     */
    var formData: PaymentOperator? = null

    /**
     * Header fields are filled only when the view is an ARendaToFragment; the field list is
     * always built.
     */
    fun handleFormData(data: PaymentOperator) {
        // Stored before the view work so that PaymentFormRequestMapper reads this form's flag when
        // the payment is confirmed.
        amountEditable = data.canTemplate
        formData = data
        (viewContract as? ARendaToFragment)?.apply {
            val infoHolder = data.paymentInfo
            val messageHolder = data.requisitesInfo
            paymentTemplate = TransferRecord(
                data.operatorId,
                TextHolder(data.logoUrl),
                TextHolder(data.logoUrlDefault),
                data.name,
                infoHolder,
                messageHolder
            )
            (activity as? AppCompatActivity)?.supportActionBar?.let { if (!isTemplateMode) it.hide() }
            // Each info view is hidden when its holder is null. A click listener is attached only
            // when the holder exists, with 0 for payment info and 1 for requisites.
            paymentInfoView.visibility = if (infoHolder == null) View.GONE else View.VISIBLE
            requisitesInfoView.visibility = if (messageHolder == null) View.GONE else View.VISIBLE
            if (infoHolder != null) {
                paymentInfoView.setOnClickListener(
                    ActionClickListener(infoHolder, 0, this)
                )
            }
            if (messageHolder != null) {
                requisitesInfoView.setOnClickListener(
                    DialogActionListener(messageHolder, 1, this)
                )
            }
        }

        val fields = data.fields
        // A null amount counts as 0.0, so only a positive preset amount takes the filled branch.
        val sumIsFilled = (data.amount ?: 0.0) > 0.0
        // Only the four listed field types become rows, in their original order, and any other
        // type is dropped.
        val menuItems = fields.orEmpty().filter { it.type in listOf(TYPE_NUMBER,
            TYPE_LIST,
            TYPE_TEXT,
            TYPE_PHONE) }.map { field ->
            ReportConfig(ReportConfig.Builder().apply {
                label = field.value
                // The mask sets height to its length, but a constraint's maxLength overwrites it.
                // For example, mask "###-###" gives 7, and maxLength 10 then makes it 10. With
                // several constraints, the last non-null value wins.
                field.mask?.let { height = it.length; url = it }
                field.constraints?.forEach { constraint ->
                    constraint.minLength?.let { this.width = it.toInt() }
                    constraint.maxLength?.let { this.height = it.toInt() }; }
                type = field.type
                name = field.name
                code = field.id
                label = field.value
                field.items?.let{values -> items = values.map {
                    KeyValue(it.name, it.value)}}
            })
        }.toCollection(ArrayList())
        // An amount row is always added last, with the type that autoPayment looks for. Its
        // latitude and longitude carry the minimum and maximum amounts, or 0.0 when they are
        // absent. Only a filled sum sets the label, for example 1500.0 becomes "1500.0".
        if (sumIsFilled) {
            menuItems.add(ReportConfig(ReportConfig.Builder().apply {
                type = CUSTOM_AMOUNT_PARAMETER_CODE
                code = KEYBOARD_AMOUNT_TYPE
                name = KEYBOARD_AMOUNT_TYPE
                label = data.amount.toString()
                latitude = data.minAmount?.amount ?: 0.0
                longitude = data.maxAmount?.amount ?: 0.0
            }))
        } else {
            menuItems.add(ReportConfig(ReportConfig.Builder().apply {
                type = CUSTOM_AMOUNT_PARAMETER_CODE
                code = KEYBOARD_AMOUNT_TYPE
                name = KEYBOARD_AMOUNT_TYPE
                latitude = data.minAmount?.amount ?: 0.0
                longitude = data.maxAmount?.amount ?: 0.0
            }))
        }


        // also returns its non-null receiver, so showOptions runs only when there is no debit
        // account. Either way, onSecondary follows.
        data.debitAccountNumber?.also {
            viewContract.showConfirmation(menuItems, data.name,
                data.debitAccountNumber.toString())
        } ?: viewContract.showOptions(data.name, menuItems)
        switchModeView.onSecondary()
    }

    /**
     * Handles load failures. A ServiceError's own message is shown, and any other error only calls
     * hideMessage.
     */
    fun handleError(error: Throwable) {
        viewContract.showProgress()
        switchModeView.onSecondary()
        if (error is ServiceError) {
            viewContract.showTitle(error.errorMessage)
        } else {
            viewContract.hideMessage()
        }
    }

    /**
     * Set from canTemplate; read by PaymentFormRequestMapper to choose the template mode.
     */
    var amountEditable = false

    /** Loads the form of the saved template the screen was opened with (its template mode). */
    fun openFormUsingTemplate(templateId: String) =
        openForm(repository.getDictionaryByKey(templateId), FormSuccessFunction1(this), FormErrorFunction1(this))

    /** Loads the form of the operator the list passed (the screen's account template). */
    fun openFormUsingAccountTemplate(operatorId: String) =
        openForm(repository.getDictionaryByCode(operatorId), FormSuccessFunction2(this), FormErrorFunction2(this))

    /** Loads the form under the parent key the screen was opened with. */
    fun openFormUsingParentKey(parentKey: String) =
        openForm(repository.getDictionaryByParent(parentKey), FormSuccessFunction3(this), FormErrorFunction3(this))

    /** Shows the progress while the form loads; handleFormData and handleError hide it. */
    private fun openForm(form: Single<PaymentOperator>, onLoaded: (PaymentOperator) -> Unit, onFailed: (Throwable) -> Unit) {
        // Switched to primary before subscribing, so each handler's onSecondary call closes this
        // state.
        switchModeView.onPrimary()
        disposables.add(form.ioMainSingle().subscribe({ onLoaded(it) }, { onFailed(it) }))
    }

    /**
     * Sends the filled form of the loaded operator (the amount row as the amount, the other rows as
     * key/value fields), then confirms the created payment (PaymentFormRequestMapper) and hands the
     * confirmation stage to the screen (ShowStageAction); errors go to ShowFormErrorAction.
     */
    fun autoPayment(items: List<ReportConfig>) {
        val form = formData ?: return
        val amount = items.firstOrNull { it.type == CUSTOM_AMOUNT_PARAMETER_CODE }?.label?.let { parseAmount(it) }
        // Every other row is sent as a code/label pair in list order.
        val fields = items.filter { it.type != CUSTOM_AMOUNT_PARAMETER_CODE }.map { KeyValuePair(it.code, it.label) }
        val request = OperatorPaymentRequest(form.operatorId, form.debitAccountNumber?.toString(), amount, fields)
        // The next screen opens before the request is sent, not after it succeeds.
        viewContract.openNextScreen()
        // The id the repository returns is converted to Int and confirmed with INITIAL_MODE. Its
        // result, or any error from either step, then reaches ShowStageAction or
        // ShowFormErrorAction.
        disposables.add(repository.searchDictionary(request)
            .flatMap { id ->
                PaymentFormRequestMapper<Int, Single<ConfirmationStage>>(this, ARendaToFragment.INITIAL_MODE).apply(id.toInt())
            }
            .ioMainSingle()
            .subscribe({ ShowStageAction(this)(it) }, { ShowFormErrorAction(this)(it) }))
    }

    companion object {
        private const val TYPE_NUMBER = "Number"
        private const val TYPE_LIST = "List"
        private const val TYPE_TEXT = "Text"
        private const val TYPE_PHONE = "Phone"
        private const val KEYBOARD_AMOUNT_TYPE = "amount"
        private const val CUSTOM_AMOUNT_PARAMETER_CODE = "CustomAmountSum"

        // accepts a comma as decimal separator and ignores spaces
        fun parseAmount(value: String): Double {
            return value.replace(",", ".")
                .replace(" ", "").toDouble()
        }
    }
}
