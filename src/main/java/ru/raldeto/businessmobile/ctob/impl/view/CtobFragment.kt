/*
 * Shows a swipeable pager of the user's accounts, a terms checkbox and two buttons, all driven by
 * the injected CtobViewModel. onCreate injects dependencies and registers observers on the view
 * model's state, errors and navigation streams. onCreateView inflates the binding and gives it a
 * CtobViewBindings, whose LiveData fields turn those streams into visibility and enabled flags. It
 * also feeds the account list from ContentState to ItemsObserver. Every exit path ends in
 * finishWithResult, which opens a deep link carrying the token id and a success or failed status,
 * then finishes the host activity.
 */
package ru.raldeto.businessmobile.ctob.impl.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.idamobile.android.RaldeTo.R

import javax.inject.Inject

import app.analytics.trackScreenOpened
import app.analytics.trackTappedBackWithScreen
import app.callbacks2.ActionType
import app.brinetec.binding2.CtobPagerBinding
import app.brinetec.di.CtobModule
import app.brinetec.di.DaggerCtobComponent
import app.account4.AccountItem as ProductEntry
import ctob.presentation.CtobStatusObserver
import ctob.presentation.CtobViewModel
import app.support.getAppComponent
import app.livedata.MoneySpannable
import app.livedata.map
import app.livedata.observeNonNull
import app.payment.MimeNex
import app.text.spans.LinkSpans
import app.ui.Lockable
import app.ui2.AlphaSpan
import app.ui2.BindingPagerAdapter
import app.ui4.PageSelectedListener
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import ru.raldeto.businessmobile.ctob.impl.view.ListState.ContentState
import ru.raldeto.businessmobile.ctob.impl.view.ListState.ErrorState
import ru.raldeto.businessmobile.ctob.impl.view.ListState.LoadingState
import ru.raldeto.businessmobile.ctob.impl.view.DeleteState.DeleteLoading
import ru.raldeto.businessmobile.ctob.impl.view.SignState.SignLoading

/**
 * A back press reaches isLocked, which always closes the screen with a failed status; an OK result
 * from resultLauncher closes it with success.
 */
internal class CtobFragment : Fragment(), Lockable {

    /**
     * Set by the Dagger inject call in onCreate; reading it before that throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModel: CtobViewModel

    /**
     * Supplies mimeNexId, the id placed in the deep link that finishWithResult opens.
     */
    @Inject
    lateinit var args: MimeNex

    /**
     * Holds a value only between onCreateView and onDestroyView, so any use must handle null.
     */
    internal var binding: CtobPagerBinding? = null
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * result API requires. Only RESULT_OK closes the screen with success; any other result code
     * leaves the screen open.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finishWithResult(true)
        }
    }

    // Back press: report the event and return to the caller with a failed status.
    override fun isLocked(): Boolean {
        val eventNameResId = R.string.appmetrica_event_ctob_go_back_to_nspk
        val eventName = getString(eventNameResId)
        val currentScreenResId = R.string.appmetrica_screen_ctob_main_form
        val currentScreen = getString(currentScreenResId)
        // The event is sent before finishWithResult, while the fragment is still attached and
        // getString can resolve the names.
        trackTappedBackWithScreen(this, currentScreen, eventName)
        finishWithResult(false)
        // Returns true unconditionally, after the screen has already been closed with a failed
        // status.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the view model and the token arguments.
        DaggerCtobComponent.builder()
            .ctobModule(CtobModule(this))
            .appComponent(getAppComponent(this))
            .build()
            .inject(this)
        // The view model must be injected at this point, because the observers below read it.
        super.onCreate(savedInstanceState)
        // Each stream gets its own observer class that takes this fragment. They are registered
        // once per fragment instance, not once per created view.
        observeNonNull(viewModel.state, StateObserver(this))
        observeNonNull(viewModel.errors, CtobStatusObserver(this))
        observeNonNull(viewModel.navigation, SignStateObserver(this))
        val currentScreenResId = R.string.appmetrica_screen_ctob_main_form
        // Runs in every onCreate, so a recreated fragment reports the screen as opened again.
        trackScreenOpened(currentScreenResId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val newBinding = CtobPagerBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe the LiveData fields of CtobViewBindings, scoped to
        // the view's lifetime.
        newBinding.lifecycleOwner = viewLifecycleOwner
        // Each new view gets a fresh CtobViewBindings, so its MediatorLiveData instances are
        // rebuilt every time.
        newBinding.applyState(CtobViewBindings())
        binding = newBinding
        val state = viewModel.state
        // Mirrors state: ContentState yields its items mapped to ProductItem, any other state
        // yields an empty list, and a null state is ignored. Items are read from itemsLiveData
        // only when state itself emits, so the list is refreshed only by a new state value.
        val accounts = MediatorLiveData<List<ProductItem>>()
        accounts.addSource(state) { current ->
            if (current != null) {
                accounts.value = if (current is ContentState) {
                    toProductItems(current.itemsLiveData.value ?: emptyList())
                } else {
                    emptyList()
                }
            }
        }
        // Seeds the list from the current state. If state has no value, accounts stays without a
        // value until the first emission.
        val initialState = state.value
        if (initialState != null) {
            accounts.value = if (initialState is ContentState) {
                toProductItems(initialState.itemsLiveData.value ?: emptyList())
            } else {
                emptyList()
            }
        }
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        accounts.observe(viewLifecycleOwner, Observer(ItemsObserver(this)))
        // Returns the root of the binding stored just above.
        return binding?.getRoot()
    }

    override fun onDestroyView() {
        // The reference is cleared so the fragment does not keep the destroyed views alive.
        binding = null
        super.onDestroyView()
    }

    // Opens the SBPay deep link with the token intent status and closes the screen.
    fun finishWithResult(success: Boolean) {
        // For example, success = true with mimeNexId "A1" gives a URI ending in "/A1/success";
        // false gives "/A1/failed".
        val actionStatus = if (success) "success" else "failed"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("sbpay://mimeNex/${args.mimeNexId}/${actionStatus}")
        startActivity(intent)
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.finish()
    }

    /**
     * Produces one ProductItem per entry, in the same order; an empty input gives an empty list.
     * The amount is a MoneySpannable built from the details' numeric value and currency code, with
     * its fraction styled by AlphaSpan(0.4f). The logo strategy depends on accountType: 1 selects
     * StretchStrategy, and any other value selects FitInsideStrategy(48).
     */
    private fun toProductItems(items: List<ProductEntry>): List<ProductItem> {
        return items.map {
            val spannable = MoneySpannable(it.details.toDouble(), it.details.currency.code, false, false).apply {
                applyFractionStyle(AlphaSpan(0.4f))
            }
            ProductItem(
                amount = spannable,
                productName = it.productName,
                maskedNumber = it.accountNumber,
                subtitle = it.alias,
                logo = when (it.accountType) {
                    1 -> AutoMatrixImageView.StretchStrategy
                    else -> AutoMatrixImageView.FitInsideStrategy(48)
                }
            )
        }
    }

    /**
     * Holds the values the layout binds to. It is an inner class so it can read viewModel and call
     * getString on the fragment. It is created in onCreateView, after injection.
     */
    inner class CtobViewBindings {

        /**
         * Starts with no items. ProductItem rows are inflated from ctob_account_item.
         */
        val accountsAdapter = BindingPagerAdapter<Any>(11, this@CtobFragment, emptyList()).apply {
            registerLayout(ProductItem::class.java, R.layout.ctob_account_item, null)
        }

        @JvmField val accountSelectListener: AccountSelectListener = object : AccountSelectListener() {
            override fun onPageChanged(position: Int) {
                // Forwards the new page index to the view model as the selected account.
                viewModel.selectItem(position)
            }
        }

        /**
         * True only while state is LoadingState. The initial value is set from the current state,
         * so a null state gives false.
         */
        val isLoading: LiveData<Boolean?> = viewModel.state.let { liveState ->
            val result = MediatorLiveData<Boolean?>()
            liveState?.let { result.addSource(it) { result.value = it is LoadingState } }
            result.value = liveState?.value is LoadingState
            result
        }

        /**
         * True only while state is ErrorState, and false for a missing state.
         */
        val isSubmitting: LiveData<Boolean?> = viewModel.state.let { liveState ->
            val result = MediatorLiveData<Boolean?>()
            liveState?.let { result.addSource(it) { result.value = it is ErrorState } }
            result.value = liveState?.value is ErrorState
            result
        }

        /**
         * Non-error states give an empty string. An ErrorState whose message is 2 gives the
         * ctob_accounts_no_data text; any other ErrorState gives the R.string.empty resource.
         */
        val accountsHint: LiveData<String?> = viewModel.state.map { state ->
            val errorState = state as? ErrorState
            if (errorState == null) {
                ""
            } else {
                getString(
                    if (errorState.message == 2) R.string.ctob_accounts_no_data
                    else R.string.empty
                )
            }
        }

        /**
         * False for ErrorState and true for LoadingState or ContentState. Null emissions are
         * skipped. A ListState subtype outside these three throws NoWhenBranchMatchedException.
         * isButtonEnabled and isButtonVisible compute the same mapping.
         */
        val isContentVisible: LiveData<Boolean?> = viewModel.state.let { liveState ->
            val result = MediatorLiveData<Boolean?>()
            result.addSource(liveState) {
                if (it != null) {
                    val state = when (it) {
                        is ErrorState -> false
                        is LoadingState -> true
                        is ContentState -> true
                        else -> throw NoWhenBranchMatchedException()
                    }
                    result.value = state
                }
            }
            val current = liveState.value
            if (current != null) {
                result.value =
                    when (current) {
                        is ErrorState -> false
                        is LoadingState -> true
                        is ContentState -> true
                        else -> throw NoWhenBranchMatchedException()
                    }
            }
            result
        }

        /**
         * Exposed as is, with no mapping.
         */
        val accountsHintVisible = viewModel.showDialog

        /**
         * The terms text is rebuilt on every message emission. The first value comes from the
         * current message, and null or empty gives plain, unlinked text.
         */
        val termsText: LiveData<SpannableStringBuilder?> = viewModel.message.let {
            val liveData = MediatorLiveData<SpannableStringBuilder?>()
            it?.let { liveData.addSource(it) { string: String? -> liveData.value = createBuilder(string) } }
            val value = it?.value as String?
            liveData.value = createBuilder(value)
            liveData
        }

        /**
         * isNspkChecked and isNspkUnchecked are always opposite. When errors holds no value, the
         * first is false and the second is true.
         */
        val isNspkChecked: LiveData<Boolean?> = viewModel.errors.let { errors ->
            val result = MediatorLiveData<Boolean?>()
            errors?.let { result.addSource(it) { result.value = it is DeleteLoading } }
            result.value = errors?.value is DeleteLoading
            result
        }

        val isNspkUnchecked: LiveData<Boolean?> = viewModel.errors.let { errors ->
            val result = MediatorLiveData<Boolean?>()
            errors?.let { result.addSource(it) { result.value = it !is DeleteLoading } }
            result.value = errors?.value !is DeleteLoading
            result
        }

        val isButtonEnabled: LiveData<Boolean?> = viewModel.state.let { liveState ->
            val result = MediatorLiveData<Boolean?>()
            result.addSource(liveState) {
                if (it != null) {
                    val state = when (it) {
                        is ErrorState -> false
                        is LoadingState -> true
                        is ContentState -> true
                        else -> throw NoWhenBranchMatchedException()
                    }
                    result.value = state
                }
            }
            val current = liveState.value
            if (current != null) {
                result.value =
                    when (current) {
                        is ErrorState -> false
                        is LoadingState -> true
                        is ContentState -> true
                        else -> throw NoWhenBranchMatchedException()
                    }
            }
            result
        }

        /**
         * Complementary flags for SignLoading on navigation. With no navigation value, the
         * progress is hidden and the button is shown.
         */
        val isPaymentVisible: LiveData<Boolean?> = viewModel.navigation.let { liveData ->
            val result = MediatorLiveData<Boolean?>()
            liveData?.let { result.addSource(it) { result.value = it is SignLoading } }
            result.value = liveData?.value is SignLoading
            result
        }

        val isPaymentHidden: LiveData<Boolean?> = viewModel.navigation.let { liveState ->
            val result = MediatorLiveData<Boolean?>()
            liveState?.let { result.addSource(it) { result.value = it !is SignLoading } }
            result.value = liveState?.value !is SignLoading
            result
        }

        /**
         * Exposed as is, with no mapping.
         */
        val isEmptyState = viewModel.loading

        val isButtonVisible: LiveData<Boolean?> = viewModel.state.let { liveState ->
            val result = MediatorLiveData<Boolean?>()
            result.addSource(liveState) {
                if (it != null) {
                    val state = when (it) {
                        is ErrorState -> false
                        is LoadingState -> true
                        is ContentState -> true
                        else -> throw NoWhenBranchMatchedException()
                    }
                    result.value = state
                }
            }
            val current = liveState.value
            if (current != null) {
                result.value =
                    when (current) {
                        is ErrorState -> false
                        is LoadingState -> true
                        is ContentState -> true
                        else -> throw NoWhenBranchMatchedException()
                    }
            }
            result
        }

        /**
         * The inverse of isContentVisible: true only for ErrorState.
         */
        val isEmptyVisible: LiveData<Boolean?> = viewModel.state.let { liveState ->
            val result = MediatorLiveData<Boolean?>()
            result.addSource(liveState) {
                if (it != null) {
                    val state = when (it) {
                        is ErrorState -> true
                        is LoadingState -> false
                        is ContentState -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                    result.value = state
                }
            }
            val current = liveState.value
            if (current != null) {
                result.value =
                    when (current) {
                        is ErrorState -> true
                        is LoadingState -> false
                        is ContentState -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
            }
            result
        }

        /** The pager's page listener, under the type name the screen's binding reads. */
        abstract inner class AccountSelectListener : PageSelectedListener()

        // The names the screen's binding (app.brinetec.binding2.CtobFragmentBinding) reads, as
        // aliases of the state above (see LEFT-OUT.md, s16-N6).
        @JvmField
        val fragment: CtobFragment = this@CtobFragment

        @JvmField
        val pagerAdapter: BindingPagerAdapter<Any> = accountsAdapter

        @JvmField
        val loadingVisible: LiveData<Boolean?> = isLoading

        @JvmField
        val message: LiveData<String?> = accountsHint

        @JvmField
        val messageVisible: LiveData<Boolean> = accountsHintVisible

        @JvmField
        val checkBoxText: LiveData<SpannableStringBuilder?> = termsText

        /** The agreement box: no state of the view model holds it, so it starts unchecked. */
        @JvmField
        val checked: MutableLiveData<Boolean?> = MutableLiveData(false)

        /** The cancel button's progress: the view model's cancel() sets DeleteLoading. */
        @JvmField
        val firstButtonProgressVisible: LiveData<Boolean?> = isNspkChecked

        @JvmField
        val firstButtonHintVisible: LiveData<Boolean?> = isNspkUnchecked

        @JvmField
        val firstButtonVisible: LiveData<Boolean?> = isButtonVisible

        /** The plug button's progress: the view model's plugAccount() (the signing) sets SignLoading. */
        @JvmField
        val secondButtonProgressVisible: LiveData<Boolean?> = isPaymentVisible

        @JvmField
        val secondButtonVisible: LiveData<Boolean?> = isPaymentHidden

        /**
         * Disabled only while state is ErrorState.
         */
        @JvmField
        val secondButtonEnabled: LiveData<Boolean?> = isButtonEnabled

        @JvmField
        val checkBoxVisible: LiveData<Boolean?> = isContentVisible

        /**
         * Tracks the same condition as bottomTextVisible (ErrorState), so both appear together.
         */
        @JvmField
        val bottomButtonVisible: LiveData<Boolean?> = isEmptyVisible

        @JvmField
        val bottomTextVisible: LiveData<Boolean?> = isSubmitting

        // Terms text; the link part is clickable only when a URL is present.
        private fun createBuilder(url: String?): SpannableStringBuilder {
            // Builds the prefix text, a space, then the link text. For example, url null gives
            // "prefix link" with no span, while url "u" wraps the link text in a link span created
            // by LinkSpans for "u".
            val termsPrefixResId = R.string.ctob_forms_terms_prefix
            val termsPrefix = getString(termsPrefixResId)
            val result = SpannableStringBuilder(termsPrefix)
            result.append(" ")
            val termsLinkResId = R.string.ctob_forms_terms_link
            val termsLink = getString(termsLinkResId)
            if (url.isNullOrEmpty()) {
                result.append(termsLink)
            } else {
                result.append(with(LinkSpans) { termsLink.createLinkSpanWithDefaults(url, { false }) })
            }
            return result
        }
    }

    companion object {
        /**
         * Declared here; nothing in this class reads it.
         */
        const val RESULT_CODE = 0

        /** The pager's items for [items], built by [fragment] (read by the list's state observer). */
        fun toProductItems(fragment: CtobFragment, items: List<ProductEntry>): List<ProductItem> =
            fragment.toProductItems(items)
    }

    class ProductItem(
        @JvmField val amount: Spanned,
        @JvmField val productName: String,
        @JvmField val maskedNumber: String,
        @JvmField val subtitle: String?,
        @JvmField val logo: AutoMatrixImageView.ScaleStrategy
    ) {
        /**
         * Always null for every item.
         */
        val itemKey: Any? = null
    }
}
