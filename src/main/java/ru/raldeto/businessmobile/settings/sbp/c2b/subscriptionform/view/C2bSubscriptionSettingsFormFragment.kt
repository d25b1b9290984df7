/*
 * Shows a form for setting up an SBP C2B subscription: the user picks the debiting account in a
 * pager, sees limits and load or submit errors, and saves or leaves. Dagger fills the view model
 * and args in onCreate, before anything reads them. Each new view then gets a Model whose fields
 * map the view model's LiveData to values for the layout. The account list from titleLive is
 * turned into pager items and handed to ViewPagerUpdater. Dialogs and the confirmation screen's
 * result feed back into the view model's submit.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view

import app.limits.model.AccountItem as Account
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.idamobile.android.RaldeTo.R
import app.binding3.C2bSubscriptionFormBinding as C2bSubscriptionSettingsSetupFragmentBinding
import app.confirmation.ui.C2bSubscriptionSettingsFormModule
import app.confirmation.ui.DaggerC2bSubscriptionSettingsFormComponent
import errors.getFieldErrorMessage as getErrorText
import utils.screen as trackScreen
import injection.findAppComponent
import javax.inject.Inject
import app.ui4.PageSelectedListener
import navigation.C2bSubscriptionSettingsFormArgs
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import app.ui2.BindingPagerAdapter as BindingRecyclerAdapter
import app.ui2.AlphaSpan as FractionSizeSpan
import app.livedata.MoneySpannable as MoneySpannedString
import app.livedata.map as mapNotNull
import app.livedata.map as mapValue
import app.livedata.observeDirect as observe
import app.livedata.map as transform
import viewmodel.C2bSubscriptionSettingsFormViewModel

class C2bSubscriptionSettingsFormFragment : Fragment() {
    @Inject
    lateinit var viewModel: C2bSubscriptionSettingsFormViewModel

    @Inject
    lateinit var args: C2bSubscriptionSettingsFormArgs

    var binding: C2bSubscriptionSettingsSetupFragmentBinding? = null

    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires. Only RESULT_OK submits the form again; a cancelled or
     * failed confirmation does nothing.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onSubmitClicked()
            }
        }

    /**
     * Maps each account to a pager row. The masked number keeps the last four characters, so
     * "40702810000000001234" becomes "*1234"; a shorter number is kept whole. Account type 1 gets
     * a stretched icon; any other type is fitted inside 48. The balance's fraction part is styled
     * with 0.4f.
     */
    private fun toAccountItems(accounts: List<Account>): List<AccountItem> =
        accounts.map { account ->
            AccountItem(
                MoneySpannedString(account.balance.amount, account.balance.currency.symbol, false, false).apply {
                    applyFractionStyle(FractionSizeSpan(0.4f))
                },
                account.productName,
                "*" + account.accountNumber.takeLast(4),
                account.accountNumber,
                account.id,
                when (account.accountType) {
                    1 -> AutoMatrixImageView.StretchStrategy
                    else -> AutoMatrixImageView.FitInsideStrategy(48)
                }
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerC2bSubscriptionSettingsFormComponent.builder()
            .c2bSubscriptionSettingsFormModule(C2bSubscriptionSettingsFormModule(this))
            .appComponent(findAppComponent())
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // Bound to the fragment itself, not the view, so it is registered once per fragment
        // instance and survives view re-creation.
        observe(viewModel.subtitleLive, StateObserver(this))
        trackScreen(R.string.appmetrica_screen_settings_c2b_subscriptions_form)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return C2bSubscriptionSettingsSetupFragmentBinding.inflate(inflater, container, false).apply {
            this@C2bSubscriptionSettingsFormFragment.binding = this
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner
            // A fresh Model per view, since its fields read the view model's LiveData when
            // constructed.
            setSubscriptionFormState(Model())
            // The observer is bound to the view's lifecycle, so it is removed with the view.
            // ViewPagerUpdater also turns the pager to the subscription's account (the view model's
            // default index).
            viewModel.titleLive.mapNotNull { toAccountItems(it) }.observe(viewLifecycleOwner, ViewPagerUpdater(this@C2bSubscriptionSettingsFormFragment)::invoke)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }.root
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here and later access has to
     * handle null.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * For CANCEL the message is ignored. Leaving goes through the activity's back press; the
     * negative button only dismisses.
     */
    fun showDialog(type: DialogType, message: String?) {
        if (type == DialogType.CANCEL) {
            AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
                .setMessage(R.string.c2b_label_subscription_cancel_message)
                .setPositiveButton(R.string.c2b_label_subscription_btn_leave_form) { _, _ ->
                    requireActivity().onBackPressed()
                }
                .setNegativeButton(R.string.c2b_label_subscription_btn_cancel, null)
                .show()
        } else {
            // A null message shows a dialog with just the title and an OK button.
            AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
                .setTitle(getString(R.string.c2b_label_subscription_error))
                .setMessage(message)
                .setNegativeButton(R.string.c2b_label_subscription_btn_ok, null)
                .show()
        }
    }

    /**
     * [showDialog] by the dialog's code, as the form's callbacks call it (StateObserver, the back
     * click, the confirmation's result): 1 asks before leaving the form, 2 shows an error.
     */
    fun showErrorDialog(type: Int, message: String?) =
        showDialog(if (type == 1) DialogType.CANCEL else DialogType.ERROR, message)

    /** The form's dialogs ([showDialog]): CANCEL asks before leaving the form, ERROR shows a failed request's message. */
    enum class DialogType { CANCEL, ERROR }

    /**
     * An inner class, so each item holds a reference to the fragment.
     */
    inner class AccountItem(
        val balance: Spanned?,
        val productName: String,
        val maskedNumber: String,
        val accountNumber: String,
        val accountId: String?,
        val icon: AutoMatrixImageView.ScaleStrategy?
    ) {
        /**
         * Always null for every item.
         */
        val badge: Any? = null
    }

    // Values bound to the settings layout
    inner class Model {
        /** The screen, which the binding's save click reaches the view model through. */
        @JvmField val fragment = this@C2bSubscriptionSettingsFormFragment
        /**
         * isLoading, isLoaded and isError are each true for one ScreenState kind only.
         */
        val isLoading: MediatorLiveData<Boolean> = viewModel.state.transform { it is ScreenState.Loading }
        val isLoaded: MediatorLiveData<Boolean> = viewModel.state.transform { it is ScreenState.ContentState }
        val isError: MediatorLiveData<Boolean> = viewModel.state.transform { it is ScreenState.Failure }
        /**
         * A Failure without a message falls back to the generic server error. Any other state
         * gives an empty string.
         */
        val errorText: MediatorLiveData<String> = viewModel.state.transform { state ->
            (state as? ScreenState.Failure)?.let { it.message ?: getString(R.string.err_server) } ?: ""
        }
        /**
         * Starts with no items; AccountItem rows use the account item layout.
         */
        val adapter = BindingRecyclerAdapter<Any>(11, this@C2bSubscriptionSettingsFormFragment, emptyList()).apply {
            registerLayout(AccountItem::class.java, R.layout.c2b_subscription_settings_setup_account_item, null)
        }
        val pageListener = object : PageSelectedListener() {
            // Selecting comes before submitting, so the submit uses the account on the newly shown
            // page.
            override fun onPageChanged(position: Int) {
                viewModel.selectAccount(position)
                viewModel.onSubmitClicked()
            }
        }
        /**
         * requireContext runs each time a value arrives and throws if the fragment is no longer
         * attached.
         */
        val loadErrorText = viewModel.accountsFlow.map { error -> getErrorText(requireContext(), error) }
        val submitErrorText = viewModel.submitResult.map { error -> getErrorText(requireContext(), error) }
        /**
         * Builds one line from the start label with the minimum and the end label with the
         * maximum, joined by a single space. Both amounts get the same 0.4f fraction style as the
         * balances.
         */
        val limitsText: MediatorLiveData<String> = viewModel.errorLive.mapNotNull { limits ->
            getString(
                R.string.c2b_label_subscription_auto_write_off_limit_start_label,
                MoneySpannedString(limits.min.amount, limits.min.currency.symbol, false, false).apply {
                    applyFractionStyle(FractionSizeSpan(0.4f))
                }
            ) + " " + getString(
                R.string.c2b_label_subscription_auto_write_off_limit_end_label,
                MoneySpannedString(limits.max.amount, limits.max.currency.symbol, false, false).apply {
                    applyFractionStyle(FractionSizeSpan(0.4f))
                }
            )
        }
        /**
         * Passed through unchanged from the view model.
         */
        val isSubmitEnabled: LiveData<Boolean> = viewModel.isSaveEnabled
        /**
         * isSubmitting and isNotSubmitting are always each other's opposite for the same event.
         */
        val isSubmitting: MediatorLiveData<Boolean> = viewModel.subtitleLive.mapValue { it is SubscriptionEvent.Idle }
        val isNotSubmitting: MediatorLiveData<Boolean> = viewModel.subtitleLive.mapValue { it !is SubscriptionEvent.Idle }
    }

    /**
     * Lets code outside the fragment build pager items through the private mapper.
     */
    companion object {
        /** The screen's request code, which R8's merged listeners (CallbackAdapter, ScreenClickListener, FragmentDialogClickListener) read on entering its branches. */
        const val requestCode = 0

        /** The pager's items for [accounts], built by [fragment] (read by the accounts' handler). */
        fun toAccountItems(fragment: C2bSubscriptionSettingsFormFragment, accounts: List<Account>): List<AccountItem> =
            fragment.toAccountItems(accounts)
    }
}
