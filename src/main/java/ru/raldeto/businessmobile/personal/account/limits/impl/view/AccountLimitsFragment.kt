/*
 * Shows an account's limits as a list with two header rows followed by one row per limit. onCreate
 * wires the service, repository, interactor and view-model factories by hand and obtains
 * AccountLimitsViewModelImpl from a ViewModelProvider. It also registers the view model as a
 * lifecycle observer, which starts the load. onCreateView binds an AdapterBindings instance that
 * registers the row layouts and derives loading and error flags from viewModel.state.
 * onViewCreated maps each state into rows and pushes them into that adapter. The binding is held
 * only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.personal.account.limits.impl.view

import dagger.internal.DoubleCheck
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui2.Amount
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.confirmation.ui.AccountLimitsModule
import app.confirmation.ui.AppComponentProvider
import app.limits.source.AccountLimitsClassFactory as InjectedClassFactory
import app.support.getAppComponent
import app.limits.source.AccountLimitsBinding as InteractorFactory
import accountlimits.binding.AccountLimitsBinding
import model.LimitData
import model.LimitType
import money.Money
import app.limits.source.AccountLimitsBinding as RepositoryFactory
import app.limits.source.AccountLimitsApiProvider as ServiceFactory
import viewmodel.AccountLimitsViewModel
import app.transfers.data.ViewModelFactory as ViewModelImplFactory

class AccountLimitsFragment : Fragment() {

    lateinit var viewModel: AccountLimitsViewModel
    var binding: AccountLimitsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependency graph by hand and obtains the view model from it.
        val module = AccountLimitsModule(this)
        val appComponent = getAppComponent(this)
        val componentProvider = AppComponentProvider(appComponent)
        // Each factory receives the previous one: service, then its wrapper, then repository, its
        // wrapper, interactor and finally the view-model factory.
        val serviceFactory = ServiceFactory(module, componentProvider, 23)
        val serviceImplFactory = InjectedClassFactory(serviceFactory, 16)
        val repositoryFactory = RepositoryFactory(module, serviceImplFactory, 23)
        val repositoryImplFactory = InjectedClassFactory(repositoryFactory, 17)
        val interactorFactory = InteractorFactory(module, repositoryImplFactory, 28)
        val viewModelImplFactory = ViewModelImplFactory(interactorFactory, 11)
        // DoubleCheck.provider memoizes, so the wrapped factory is asked for an instance at most
        // once per provider.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelImplFactory))
        val limitsViewModel = ViewModelProvider(module.fragment, factory)
            .get(AccountLimitsViewModelImpl::class.java)
        // The view model's onCreate callback starts the request. Because the ViewModelProvider
        // hands back the retained instance after recreation, its own started flag keeps a
        // re-registered observer from loading again.
        module.fragment.lifecycle.addObserver(limitsViewModel)
        viewModel = limitsViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val newBinding =
            AccountLimitsBinding.inflate(
                inflater,
                container,
                false
            )
        newBinding.lifecycleOwner = viewLifecycleOwner
        newBinding.viewModel = AdapterBindings()
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The items observer reads binding with safe calls, so updates arriving after this point
        // are dropped instead of touching a destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = viewModel.state
        val items = MediatorLiveData<List<Any>>()
        // Only LimitsLoaded yields rows; Loading and Error both show an empty list without
        // headers.
        items.addSource(state) {
            items.value =
                if (it is LimitsViewState.LimitsLoaded) mapToItems(it.limits) else emptyList()
        }
        // Seeds items from any state already held, so the list does not depend on the first source
        // dispatch.
        state.value?.let {
            items.value =
                if (it is LimitsViewState.LimitsLoaded) mapToItems(it.limits) else emptyList()
        }
        items.observe(viewLifecycleOwner) {
            // A null list value is passed to the adapter as an empty list.
            binding?.viewModel?.adapter?.setItems(it.orEmpty())
        }
    }

    /**
     * Built in onCreateView, after onCreate has assigned viewModel, which its init block reads.
     */
    inner class AdapterBindings {

        val adapter = Amount<Any>(11, this@AccountLimitsFragment, emptyList())
        val isLoading = MediatorLiveData<Boolean>()
        val errorText = MediatorLiveData<String?>()
        val hasError = MediatorLiveData<Boolean>()

        init {
            // Layouts are keyed by item class; the header objects are singletons, so each has
            // exactly one class to register.
            adapter.registerLayout(BigHeaderItem::class.java, R.layout.person_account_limits_header_big, null)
            adapter.registerLayout(
                MediumHeaderItem::class.java,
                R.layout.person_account_limits_header_medium,
                null
            )
            adapter.registerLayout(LimitItem::class.java, R.layout.person_account_limits_item, null)

            val state = viewModel.state
            isLoading.addSource(state) {
                isLoading.value = it is LimitsViewState.LimitsLoading
            }
            // MediatorLiveData forwards source changes only while it is observed, so each flag is
            // also set directly from the current state to hold a value before the layout starts
            // observing.
            isLoading.value = state.value is LimitsViewState.LimitsLoading
            errorText.addSource(state) {
                errorText.value =
                    if (it is LimitsViewState.LimitsError)
                        this@AccountLimitsFragment.getString(R.string.err_server)
                    else
                        null
            }
            errorText.value = if (state.value is LimitsViewState.LimitsError)
                this@AccountLimitsFragment.getString(R.string.err_server)
            else null
            // hasError follows errorText rather than state, so it is true only in the error state
            // and only while the server error string is non-blank.
            hasError.addSource(errorText) {
                hasError.value = !it.isNullOrBlank()
            }
            hasError.value = !errorText.value.isNullOrBlank()
        }
    }

    inner class LimitItem(
        @JvmField
        val title: String?,
        @JvmField
        val operationsLeft: String,
        @JvmField
        val operationsUsed: String,
        @JvmField
        val amountUsed: Money,
        @JvmField
        val amountLeft: Money,
        @JvmField
        val showsAmountLeft: Boolean,
        @JvmField
        val hasLimit: Boolean,
        @JvmField
        val usedLabel: String?,
        @JvmField
        val progress: Float,
        @JvmField
        val leftLabelColor: Int,
        @JvmField
        val usedColor: Int,
        @JvmField
        val leftColor: Int,
        @JvmField
        val gaugeBackgroundColor: Int,
        @JvmField
        val gaugeForegroundColor: Int
    )

    object BigHeaderItem

    object MediumHeaderItem

    /**
     * For an empty limit list the result is just the two headers; otherwise limits keep their
     * input order after them.
     */
    private fun mapToItems(limits: List<LimitData>): List<Any> {
        val headers = arrayListOf<Any>(
            BigHeaderItem,
            MediumHeaderItem
        )
        // Adding headers before the mapped limits places both header items at the start of the
        // list.
        return headers + limits.map { limit ->
            val title: String = limit.name.orEmpty()
            val operationsLeft = limit.operationsLeft.toString()
            // For example, an operations limit of 10 with 3 left gives 7 used.
            val usedCount = limit.operationsLimit - limit.operationsLeft
            val operationsUsed = usedCount.toString()
            val amountLimit = limit.amountLimit
            val amountLeft = limit.amountLeft
            val amountUsed = limit.amountUsed
            // The amount left is shown only when the limit has a non-zero amount cap.
            val showsAmountLeft = !amountLimit.isZero
            val hasLimit = limit.operationsLimit != 0
            // The when is exhaustive over CHARGE and REPLENISH, so it needs no else branch.
            val usedLabel = when (limit.type) {
                LimitType.CHARGE -> getString(R.string.person_account_limits_used_charge)
                LimitType.REPLENISH -> getString(R.string.person_account_limits_used_replenish)
            }
            // Without an amount cap, progress counts operations: 7 used of 10 gives 0.7. With no
            // operation limit either, the gauge is drawn full at 1. With an amount cap of 1000 and
            // 250 used, progress is 0.25.
            val progress = if (amountLimit.isZero) {
                if (hasLimit) {
                    (usedCount.toDouble() / limit.operationsLimit.toDouble()).toFloat()
                } else {
                    1f
                }
            } else {
                (amountUsed.toDouble() / amountLimit.toDouble()).toFloat()
            }
            // isExhausted alone picks between the active and all-used variant of each of the five
            // colors below.
            val allUsed = limit.isExhausted
            // requireContext throws when the fragment is not attached; this mapping runs from a
            // view-lifecycle observer, while a view exists.
            val context = requireContext()
            val leftLabelColorRes =
                if (allUsed) R.color.person_account_limits_used_left_labels_inactive else R.color.person_account_limits_used_left_labels_active
            val usedColorRes =
                if (allUsed) R.color.person_account_limits_used_allused else R.color.person_account_limits_used
            val leftColorRes =
                if (allUsed) R.color.person_account_limits_left_allused else R.color.person_account_limits_left
            val gaugeBackgroundRes =
                if (allUsed) R.color.person_account_limits_gauge_bg_allused else R.color.person_account_limits_gauge_bg
            val gaugeForegroundRes =
                if (allUsed) R.color.person_account_limits_gauge_fg_allused else R.color.person_account_limits_gauge_fg

            // Color resources are resolved to color ints here, so the row layout receives final
            // values.
            return@map LimitItem(
                title = title,
                operationsLeft = operationsLeft,
                operationsUsed = operationsUsed,
                amountUsed = amountUsed,
                amountLeft = amountLeft,
                showsAmountLeft = showsAmountLeft,
                hasLimit = hasLimit,
                progress = progress,
                leftLabelColor = ContextCompat.getColor(context, leftLabelColorRes),
                usedColor = ContextCompat.getColor(context, usedColorRes),
                leftColor = ContextCompat.getColor(context, leftColorRes),
                gaugeBackgroundColor = ContextCompat.getColor(context, gaugeBackgroundRes),
                gaugeForegroundColor = ContextCompat.getColor(context, gaugeForegroundRes),
                usedLabel = usedLabel
            )
        }
    }
}
