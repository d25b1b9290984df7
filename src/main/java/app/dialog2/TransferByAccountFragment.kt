/*
 * Runs a form screen for a transfer to an account number, collecting the credit account, payee
 * name and payee tax number along with a purpose and VAT selection. The screen can be pre-filled
 * from a repeat-payment form, and it offers to paste an account number found in the clipboard. The
 * list of VAT choices loads in the background between onStart and onStop. The host calls isValid
 * and then buildDto to turn the inputs into a document.
 */
package app.dialog2

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.binding5.TransferByAccountBaseBinding
import app.catalog.ItemSource
import lorrarix.InnerTransferDocument
import lorrarix.PaymentDocument
import app.input.mask.AllowedCharsFilter
import app.livedata.FormValidator
import app.livedata.KindValidator
import app.livedata.LengthValidator
import app.livedata.FieldValidation
import app.ui.dialog.DismissClickListener
import app.ui.inputfield.InputFieldConfig
import app.ui.inputfield.ProfitCodeField
import app.ui.inputfield.VatInputField
import app.ui2.FormattedTextInput
import app.util.ViewUtils
import com.idamobile.android.RaldeTo.R
import payment.forms.LockoAccountTransferForm
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity

class TransferByAccountFragment : Fragment(), DepositMainViewModel {
    /**
     * Assigned in onViewCreated, so calling isValid before the view exists throws the lateinit
     * access error.
     */
    private lateinit var validator: FormValidator
    private lateinit var bankPickerRepository: ItemSource

    lateinit var creditAccountEditText: EditText
    private lateinit var payeeNameEditText: EditText
    private lateinit var payeeInnEditText: EditText

    private lateinit var bindingModel : BindingModel
    private lateinit var binding: TransferByAccountBaseBinding
    private var subscription: Disposable? = null
    /**
     * Shared with InputFieldConfig, so the custom input fields record their validation results
     * here for isValid to read.
     */
    private val errors = ArrayList<FieldValidation>()
    private lateinit var inputFieldContext: InputFieldConfig

    /**
     * Short-circuits: when the edit-text rules fail, the shared errors list is not consulted.
     */
    override fun isValid(): Boolean = validator.validate() && errors.allValid()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bankPickerRepository = requireContext().buildServiceBundle().itemSource
        // Must run before BindingModel is built, because the VAT field reads inputFieldContext
        // during construction.
        inputFieldContext = InputFieldConfig(errors, getString(R.string.utils_field_mistake))
        bindingModel =
            BindingModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            TransferByAccountBaseBinding.inflate(
                inflater,
                container,
                false
            )
        bindingModel.apply {
            // The lambda reads binding only when it is called, so it always uses the binding from
            // the latest onCreateView.
            accountField.anchorProvider = { binding.purposeAndVatItem.view }
        }
        binding.apply {
            viewModel = bindingModel
            root.apply {
                // requireViewById throws if the inflated layout lacks the id, instead of returning
                // null.
                payeeNameEditText = ViewCompat.requireViewById(this, R.id.payee_name_input)
                payeeInnEditText = ViewCompat.requireViewById(this, R.id.payee_inn_input)
                creditAccountEditText = ViewCompat.requireViewById(this, R.id.credit_account_input)

                creditAccountEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    // Reads the whole field rather than the changed range. Pasting "12340101810"
                    // matches, so selectedIndex becomes -1 and buildDto then sends a null VAT.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val creditAccount = creditAccountEditText.text.toString()
                        // Such an account clears the selected item
                        if(creditAccount.contains("40101810")) {
                            bindingModel.accountField.selectedIndex = -1
                        }
                    }

                })
            }
        }
        return binding.root
    }

    /**
     * Checked on every resume, so the prompt can appear again each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        // Offers to paste an account number found in the clipboard
        activity
            ?.getSystemService(Context.CLIPBOARD_SERVICE)
            ?.let { it as ClipboardManager }
            ?.apply {
                // Returns early when there is no clip, the clip has no items, or the first item
                // has no text.
                primaryClip
                    ?.takeIf { it.itemCount != 0 }
                    ?.getItemAt(0)
                    ?.text
                    ?.let {
                            // Only input that the parser marks enabled is offered, and its
                            // formatted value is both shown and pasted.
                            ViewUtils.parseAccountInput(it.toString()).takeIf { it.enabled }?.let {
                                val account = it.format.value
                                val builder = AlertDialog.Builder(requireContext())
                                with(builder) {
                                    setTitle("Подсказка")
                                    setMessage("Скопировать номер счёта $account ?")
                                    setPositiveButton(
                                        R.string.ok,
                                        FillTextOnClickListener(
                                            this@TransferByAccountFragment,
                                            account
                                        )
                                    )
                                    setNegativeButton(
                                        R.string.cancel,
                                        DismissClickListener(4)
                                    )
                                    // Runs on every dismissal, whether the user pressed OK or
                                    // Cancel or the dialog was closed another way.
                                    setOnDismissListener(ClipboardClearOnDismissListener(this@TransferByAccountFragment))
                                }
                                builder.show()
                            } ?: return
                    } ?: return

            }
    }

    override fun onStart() {
        super.onStart()
        // Each start subscribes again, so the list reloads. Loading runs on the io scheduler, and
        // results are delivered on the main thread.
        subscription = bankPickerRepository.all
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
            {
                // The first lambda is the error handler, which reports the failed load in a plain
                // dialog. The second receives the loaded list.
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(R.string.transfer_out_vat_loading_failed)
                    .create()
                    .show()
            },
            { list -> bindingModel.accountField.setItems(list) }
        )
    }

    override fun onStop() {
        super.onStop()
        // Disposing here stops callbacks from touching the dialog or the field after the fragment
        // is no longer visible.
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must be present, but the form itself may be missing, and in that case nothing
        // is pre-filled.
        val repeatPaymentForm =
            (arguments ?: throw IllegalStateException()).getSerializable("repeatPaymentForm") as LockoAccountTransferForm?
        if (repeatPaymentForm != null) {
            creditAccountEditText.setText(repeatPaymentForm.creditAccountNumber)
            payeeNameEditText.setText(repeatPaymentForm.payeeName)
            payeeInnEditText.setText(repeatPaymentForm.payeeInn)
            bindingModel.accountField.setTextOf(repeatPaymentForm.purpose)
            // Becomes null when vatText is null or empty; otherwise it is the numeric vat turned
            // to a string.
            bindingModel.accountField.selectedValue = repeatPaymentForm.vatText.takeIf { !it.isNullOrEmpty() }?.let{ repeatPaymentForm.vat.toString()}
            bindingModel.bankPicker.selectCode(repeatPaymentForm.incomeTypeCode)
        }

        // Created after pre-filling, so the rules apply to the current field values once isValid
        // is called.
        validator = FormValidator(requireActivity()).apply {
            addField(creditAccountEditText,
                LengthValidator(0)
            )
            addField(payeeNameEditText,
                LengthValidator(0)
            )
            addField(payeeInnEditText,
                KindValidator(1)
            )
        }
    }

    override fun buildDto(smsCode: Double, debitAccountNumber: String): PaymentDocument {
        val creditAccountNumber = creditAccountEditText.text.toString()
        val payeeName = payeeNameEditText.text.toString()
        val payeeInn = payeeInnEditText.text.toString()
        val purpose = bindingModel.accountField.trimmedText
        val vat = bindingModel.run {
            // An index outside items, such as -1, gives null; a rate of 20.0 becomes 20, and 10.5
            // is truncated to 10.
            accountField.selectedIndex.takeIf { it in accountField.items.indices }?.let { accountField.items[it].rate } as Double?
        }?.toInt()
        // The free text typed in the VAT field is sent separately from the chosen rate.
        val vatComment = bindingModel.accountField.inputText.text?.toString()
        val incomeTypeCode = bindingModel.bankPicker.selectedCode
        return InnerTransferDocument(
            debitAccountNumber,
            creditAccountNumber,
            payeeName,
            payeeInn,
            purpose,
            vat,
            vatComment,
            incomeTypeCode,
            smsCode
        )
    }

    override fun reset() {
        (activity as SollaRelActivity).amountValue
        // Clears the VAT field's state so the form can be reused.
        bindingModel.accountField.refresh()
    }

    /**
     * An inner class so its fields can reach the fragment's inputFieldContext, activity and
     * parentFragmentManager; it is built in onCreate after the config exists.
     */
    inner class BindingModel {
        val cache = FormattedTextInput(AllowedCharsFilter(500))
        /**
         * Each tap on the income-type info opens a new bottom sheet on the parent fragment
         * manager.
         */
        val bankPicker = ProfitCodeField {
            ProfitCodeInfoBottomSheet().show(parentFragmentManager, null)
        }
        /**
         * The providers look up the activity each time they are called, so the field never holds
         * an activity reference itself.
         */
        val accountField = VatInputField(
            inputFieldContext,
            activityProvider = { activity },
            { (activity as SollaRelActivity).amountValue }
        )
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
