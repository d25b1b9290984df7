package ru.raldeto.businessmobile.newaccount.impl.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.confirm.ConfirmationWizardFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.support.findComponent
import app.ui4.ModelGroup
import com.idamobile.android.RaldeTo.R
import money.CurrencyCode
import newaccount.NewAccountToolbarBinding
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

/**
 * Opening a new account: the user picks one of the offered currencies (layout new_account_fragment,
 * bound by newaccount.NewAccountFragmentBinding) and opens the account; the opening is confirmed in
 * the confirmation wizard, after which the home screen opens.
 */
class NewAccountFragment : Fragment() {

    lateinit var viewModel: NewAccountViewModelImpl

    /** The confirmation wizard of the opening; an OK result opens the home screen. */
    private val confirmationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startActivity(findComponent(this).startupRouter().createIntent(requireContext()))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen's source, built over the user component (NewAccountDependencies).
        val source = findComponent(this).newAccountSource()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NewAccountViewModelImpl(source) as T
        }
        viewModel = ViewModelProvider(this, factory).get(NewAccountViewModelImpl::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<NewAccountToolbarBinding>(
            inflater, R.layout.new_account_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(StateBindings(this))
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observeNonNull(viewModel.navEvents) { onNavEvent(it) }
        viewLifecycleOwner.observeNonNull(viewModel.stateData) { state ->
            if (state is NewAccountUiEvent.Close) {
                requireActivity().finish()
            }
        }
    }

    private fun onNavEvent(event: NewAccountNavEvent) {
        when (event) {
            is NewAccountNavEvent.NavigateToStage -> confirmationLauncher.launch(
                Intent(requireContext(), ConfirmationWizardActivity::class.java)
                    .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                    .putExtra("initialStage", event.stage)
            )
            is NewAccountNavEvent.ShowMessage ->
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            NewAccountNavEvent.Dismiss -> requireActivity().finish()
        }
    }

    /** A currency's radio button (layout new_account_currency_item): its title. */
    class CurrencyItem(@JvmField @StringRes val titleResId: Int)

    /** What the screen's layout binds (the bindings read these as fields). */
    class StateBindings(@JvmField val fragment: NewAccountFragment) {
        private val viewModel = fragment.viewModel

        /** The tariff's conditions, a link to the tariff's document. */
        @JvmField
        val conditionsText: LiveData<Spannable> = viewModel.stateData.map { state ->
            (state as? NewAccountUiEvent.AccountsLoaded)?.let { conditions(it.data.tariffUrl) }
        }

        @JvmField
        val hasMultipleCurrencies: LiveData<Boolean> = viewModel.currenciesData.map { it.size > 1 }

        @JvmField
        val currencyItems: LiveData<ModelGroup> = viewModel.currenciesData.map { currencies ->
            ModelGroup(R.layout.new_account_currency_item, CURRENCY_ITEM_VARIABLE, currencies.map { CurrencyItem(currencyTitle(it.account)) })
        }

        @JvmField
        val errorMessage: LiveData<String> =
            viewModel.stateData.map { (it as? NewAccountUiEvent.ShowError)?.message }

        /** The currencies are loading (the state is unset until they come). */
        @JvmField
        val isLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().also { loading ->
            loading.value = viewModel.stateData.value == null
            loading.addSource(viewModel.stateData) { loading.value = it == null }
        }

        @JvmField
        val isError: LiveData<Boolean> = viewModel.stateData.map { it is NewAccountUiEvent.ShowError }

        /** The logo's image source: none is sent with the tariff, so the layout's background shows. */
        @JvmField
        val accountId: String? = null

        /** As the binding observes it: a mediator over the view model's flag. */
        @JvmField
        val isProcessing: LiveData<Boolean> = viewModel.processingData.map { it }

        @JvmField
        val selectedIndex: MutableLiveData<Int> = viewModel.selectedIndexData

        @JvmField
        val isContent: LiveData<Boolean> = viewModel.stateData.map { it is NewAccountUiEvent.AccountsLoaded }

        private fun conditions(tariffUrl: String): Spannable {
            val text = SpannableString(fragment.getString(R.string.new_account_conditions))
            text.setSpan(URLSpan(tariffUrl), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return text
        }
    }

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.click2.ClickListener before its cast. */
        const val INSTANCE = 0
        /** The data-binding variable of new_account_currency_item (NewAccountRadioBinding takes 18). */
        private const val CURRENCY_ITEM_VARIABLE = 18

        @StringRes
        private fun currencyTitle(currency: CurrencyCode): Int = when {
            currency.isRub() -> R.string.new_account_currency_rub
            currency.isUsd() -> R.string.new_account_currency_usd
            currency.isEur() -> R.string.new_account_currency_eur
            currency.isCny() -> R.string.new_account_currency_cny
            currency.isGbp() -> R.string.new_account_currency_gbp
            currency.isChf() -> R.string.new_account_currency_chf
            else -> R.string.new_account_currency_other
        }
    }
}
