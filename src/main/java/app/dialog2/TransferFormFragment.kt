package app.dialog2

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding5.TransferOutBaseBinding
import app.binding5.VatPurposeLayoutBinding
import app.callbacks2.CallbackDispatcher
import app.catalog.ItemSource
import app.confirmation.ui.ConfirmDialogClickListener
import app.livedata.FieldValidation
import app.ui.dialog.DismissClickListener
import app.ui.inputfield.InputField
import app.ui.inputfield.InputFieldConfig
import app.ui.inputfield.ProfitCodeField
import app.ui.inputfield.VatInputField
import app.util.ViewUtils
import calendar.CalendarDay
import com.idamobile.android.RaldeTo.R
import lorrarix.OutgoingDocument
import lorrarix.PaymentDocument
import lorrarix.TaxDocument
import payment.forms.BankTransferForm
import payment.forms.TaxTransferForm
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity
import java.io.Serializable
import java.util.Locale

/**
 * The outgoing transfer form of the transfer screen (SollaRelActivity): a payment to another
 * bank's account ([TransferFormMode.Normal]) or a tax payment with the budget fields 101 to 109
 * ([TransferFormMode.Tax]). The mode and an optional form to repeat come in the arguments
 * ("mode", "repeatPaymentForm"); the layout's bindings read their fields from [bindingModel].
 */
class TransferFormFragment : Fragment(), ProfitCodeSource {

    /** The form kinds the transfer screen shows with this fragment. */
    enum class TransferFormMode : Serializable { Normal, Tax }

    lateinit var bindingModel: Callbacks

    private lateinit var binding: ViewDataBinding
    private lateinit var mode: TransferFormMode
    private lateinit var vatRatesSource: ItemSource
    private lateinit var inputFieldContext: InputFieldConfig
    private val errors = ArrayList<FieldValidation>()
    private var subscription: Disposable? = null

    /** The payee bank picked in the bank picker; null until one is picked. */
    @JvmField
    var bik: String? = null

    @JvmField
    var correspondentAccount: String? = null

    @JvmField
    var bankName: String? = null

    /**
     * Opens the bank picker (the bank row's click); the picked bank comes back through
     * CallbackDispatcher's type 19, which fills the bank row and the three fields above.
     */
    @JvmField
    val bankPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(19, this))

    override fun isValid(): Boolean {
        val fieldsValid = errors.allValid()
        if (bik == null) {
            Toast.makeText(requireContext(), R.string.transfer_pick_bank_tip, Toast.LENGTH_SHORT).show()
            return false
        }
        return fieldsValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = (arguments ?: throw IllegalStateException()).getSerializable("mode") as TransferFormMode
        vatRatesSource = requireContext().buildServiceBundle().itemSource
        // Built before the binding model, whose fields add their validations to it.
        inputFieldContext = InputFieldConfig(errors, getString(R.string.utils_field_mistake))
        bindingModel = Callbacks()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = when (mode) {
            TransferFormMode.Normal -> R.layout.transfer_out_fragment
            TransferFormMode.Tax -> R.layout.transfer_out_fragment_tax
        }
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        when (val formBinding = binding) {
            is TransferOutBaseBinding -> {
                formBinding.setViewModel(bindingModel)
                bindingModel.vatInputField.anchorProvider = { formBinding.purposeAndVatItem.view }
            }
            is VatPurposeLayoutBinding -> {
                formBinding.setPresenter(bindingModel)
                bindingModel.vatInputField.anchorProvider = { formBinding.InputField.view }
            }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repeatPaymentForm = requireArguments().getSerializable("repeatPaymentForm") as BankTransferForm?
        if (repeatPaymentForm != null && savedInstanceState == null) {
            bindingModel.fill(repeatPaymentForm)
        }
    }

    /** Offers to paste an account number found in the clipboard into the payee account. */
    override fun onResume() {
        super.onResume()
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        val clipText = clipboard.primaryClip
            ?.takeIf { it.itemCount != 0 }
            ?.getItemAt(0)
            ?.text ?: return
        val input = ViewUtils.parseAccountInput(clipText.toString()).takeIf { it.enabled } ?: return
        val account = input.format.value
        AlertDialog.Builder(requireContext()).apply {
            setTitle("Подсказка")
            setMessage("Скопировать номер счёта $account ?")
            setPositiveButton(R.string.ok, ConfirmDialogClickListener(this@TransferFormFragment, 3, account))
            setNegativeButton(R.string.cancel, DismissClickListener(4))
            setOnDismissListener(ClipboardClearOnDismissFragmentListener(this@TransferFormFragment))
        }.show()
    }

    override fun onStart() {
        super.onStart()
        // The VAT rates are loaded on every start; a failure keeps the rates already shown.
        subscription = vatRatesSource.all
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.transfer_out_vat_loading_failed)
                        .create()
                        .show()
                },
                { list -> bindingModel.vatInputField.setItems(list) }
            )
    }

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
    }

    override fun buildDto(amount: Double, debitAccountNumber: String): PaymentDocument =
        bindingModel.run {
            val vat = vatInputField.selectedIndex
                ?.takeIf { it in vatInputField.items.indices }
                ?.let { vatInputField.items[it].rate } as Double?
            val vatText = vatInputField.inputText.text?.toString()
            when (mode) {
                TransferFormMode.Normal -> OutgoingDocument(
                    debitAccountNumber, payeeName.trimmedText, payeeAccount.trimmedText,
                    payeeInn.trimmedText, payeeKpp.trimmedText, bankName, correspondentAccount, bik,
                    vatInputField.trimmedText, vat?.toInt(), vatText, uin.trimmedText,
                    profitCodeField.selectedCode, amount
                )
                TransferFormMode.Tax -> TaxDocument(
                    debitAccountNumber, payeeName.trimmedText, payeeAccount.trimmedText,
                    payeeInn.trimmedText, payeeKpp.trimmedText, bankName, correspondentAccount, bik,
                    vatInputField.trimmedText, vat?.toInt(), vatText, uin.trimmedText, profitCodeField.selectedCode,
                    payerInn.trimmedText, senderStatus.trimmedText, kbk.trimmedText, oktmo.trimmedText,
                    paymentBase.trimmedText, taxPeriod.trimmedText, documentNumber.trimmedText,
                    documentDate.trimmedText, amount
                )
            }
        }

    /** The amount changed: the VAT suffix, which is computed from it, is refreshed. */
    override fun reset() {
        bindingModel.vatInputField.refresh()
    }

    /** A text field of the form; a required one must not be left empty. */
    open inner class FieldViewModel(required: Boolean) : InputField(if (required) inputFieldContext else null)

    /** A field of digits only (account, INN, KPP, UIN, budget codes): other characters are dropped. */
    inner class NumericField(required: Boolean) : FieldViewModel(required) {
        override val inputFilter: (Editable) -> Unit = { s ->
            var i = 0
            while (i < s.length) {
                if (s[i].isDigit()) i++ else s.delete(i, i + 1)
            }
        }
    }

    /** The payee bank row: its text is the picked bank's BIK and name; a click opens the picker. */
    inner class PayeeBankViewModel : InputField() {
        @JvmField
        val fragment: TransferFormFragment = this@TransferFormFragment
    }

    /** The document date (field 109): [value] is the picked day, the text shows it as dd.MM.yyyy. */
    inner class DatePickerViewModel : FieldViewModel(true) {
        @JvmField
        val fragment: TransferFormFragment = this@TransferFormFragment

        /** The day the date picker opens on, in epoch milliseconds; today until a day is picked. */
        @JvmField
        var value: Long = System.currentTimeMillis()

        fun setDate(day: CalendarDay) {
            value = helpers.ActivityHelper.toEpochMillis(day)
            text.set(String.format(Locale.ROOT, "%02d.%02d.%04d", day.day, day.month, day.year))
        }
    }

    /** The hint card shown under a field's info button: the field, its label and its hint. */
    class DateInfo(@JvmField val view: View, @JvmField val title: String, @JvmField val text: String)

    /** The form's fields, which the layouts bind (the Tax layout also binds the budget fields). */
    inner class Callbacks {
        @JvmField
        val payeeName = NameViewModel()

        @JvmField
        val payeeAccount = NumericField(true)

        @JvmField
        val payeeInn = NumericField(true)

        @JvmField
        val payeeKpp = NumericField(false)

        @JvmField
        val payeeBank = PayeeBankViewModel()

        @JvmField
        val uin = NumericField(false)

        @JvmField
        val profitCodeField = ProfitCodeField {
            ProfitCodeInfoBottomSheet().show(parentFragmentManager, null)
        }

        @JvmField
        val vatInputField = VatInputField(
            inputFieldContext,
            activityProvider = { activity },
            { (activity as SollaRelActivity).amountValue }
        )

        @JvmField
        val payerInn = NumericField(true)

        @JvmField
        val senderStatus = NumericField(true)

        @JvmField
        val kbk = NumericField(true)

        @JvmField
        val oktmo = NumericField(true)

        @JvmField
        val paymentBase = FieldViewModel(true)

        @JvmField
        val taxPeriod = FieldViewModel(true)

        @JvmField
        val documentNumber = FieldViewModel(true)

        @JvmField
        val documentDate = DatePickerViewModel()

        /** The open hint card; null hides it. */
        @JvmField
        val info = ObservableField<DateInfo>()

        fun showFieldInfo(view: View, title: String, text: String) {
            info.set(DateInfo(view, title, text))
        }

        /** Puts a repeated payment's values in the fields. */
        fun fill(form: BankTransferForm) {
            payeeName.text.set(form.payeeName)
            payeeAccount.text.set(form.payeeAccount)
            payeeInn.text.set(form.payeeInn)
            payeeKpp.text.set(form.payeeKpp)
            uin.text.set(form.uin)
            vatInputField.setTextOf(form.purpose)
            // A saved rate is restored only when the form also carries its VAT text.
            vatInputField.selectedValue = form.vatText.takeIf { !it.isNullOrEmpty() }?.let { form.vat.toString() }
            profitCodeField.selectCode(form.incomeTypeCode)
            val formBik = form.payeeBankBik
            if (formBik != null && form.payeeBankName != null) {
                payeeBank.text.set(String.format("%s\n%s", formBik, form.payeeBankName))
                bik = formBik
                correspondentAccount = form.payeeBankCorrAccount
                bankName = form.payeeBankName
            }
            if (form is TaxTransferForm) {
                payerInn.text.set(form.payerInn)
                senderStatus.text.set(form.field101)
                kbk.text.set(form.field104)
                oktmo.text.set(form.field105)
                paymentBase.text.set(form.field106)
                taxPeriod.text.set(form.field107)
                documentNumber.text.set(form.field108)
                documentDate.text.set(form.field109)
            }
        }

        /** The payee's name: letters, digits, spaces and punctuation; line breaks are dropped. */
        inner class NameViewModel : FieldViewModel(true) {
            override val inputFilter: (Editable) -> Unit = { s ->
                var i = 0
                while (i < s.length) {
                    if (s[i] == '\n' || s[i] == '\r') s.delete(i, i + 1) else i++
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The request code of the bank picker. */
        const val REQUEST_CODE = 1
    }
}
