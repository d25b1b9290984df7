/*
 * Loads cashback details for the card position passed in the fragment arguments and shows them as
 * a list of rows. onCreate builds the view model through a chain of factories, adds it as a
 * lifecycle observer and observes its state. Each Success state is turned into row objects, which
 * replace the adapter's contents. StateBindings derives the loading, error and content flags from
 * the same state for the data-binding layout. The binding, and so the adapter, exists only between
 * onCreateView and onDestroyView, so a state update that arrives outside that window is dropped.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.cardinfo.CardBottomInfoFragment
import com.idamobile.android.RaldeTo.R
import app.card.binding.CashbackCategoryBaseBinding
import app.card.binding.CashbackListBinding
import cashback2.CashbackFragmentHolder as CardCashbackMainModule
import app.provider2.ScreenDensityResolverProvider as ComponentResourceProvider
import app.providers2.ServiceProvider as ComponentServiceProvider
import extensions.readArguments
import extensions.reportEvent
import app.utils.toBundle
import app.support.findDependencies
import belbetia.BelbeTiaInfo
import belbetia.CashbackPoints
import belbetia.NamedValue
import belbetia.PositionHolder
import belbetia.RequisitesBundle
import accountinfo.SwitchingProvider as ModuleDependencyFactory
import app.di4.ModuleBindingFactory
import app.di4.ModuleBindingFactory as ModuleProvisionFactory
import app.di.factory.ArgumentProvider as ModuleValueFactory
import money.Money
import app.factory.ViewModelFactory as PairedDependencyFactory
import app.ui2.Amount
import app.factory2.ViewModelFactory as SingleDependencyFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map
import app.livedata.observeDirect
import cashback3.CashbackView
import app.notifications4.ViewModelProvider as ViewModelDependencyFactory

/**
 * Row classes are inner where their layouts need the fragment itself, so each such row carries a
 * reference to this screen.
 */
class CardCashbackMainFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * state updates while there is no view change nothing.
     */
    private var binding: CashbackListBinding? = null
    /**
     * Assigned in onCreate from the fragment arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: PositionHolder

    /**
     * Assigned in onCreate, before any view exists, because StateBindings reads it when
     * onCreateView builds the binding.
     */
    lateinit var viewModel: CashbackView

    /**
     * Registered while the fragment is constructed, as activity-result registration requires; an
     * OK result reloads the details, and any other result is ignored.
     */
    @JvmField val firstLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onClose()
        }
    }

    /**
     * Behaves exactly like firstLauncher: an OK result triggers a reload.
     */
    @JvmField val secondLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onClose()
        }
    }


    override fun onCreate(bundle: Bundle?) {
        // Assembles the screen's dependency graph and obtains the view model bound to this fragment
        val dependencies = findDependencies(this)
        val module = CardCashbackMainModule(this)
        val serviceProvider = ComponentServiceProvider(dependencies)
        val bindingFactory = ModuleBindingFactory(module, serviceProvider, 2)
        val resourceProvider = ComponentResourceProvider(dependencies)
        val pairedFactory = PairedDependencyFactory(bindingFactory, resourceProvider, 11)
        val provisionFactory = ModuleProvisionFactory(module, pairedFactory, 1)
        val singleFactory = SingleDependencyFactory(provisionFactory, 14)
        val interactorFactory = ModuleDependencyFactory(module, singleFactory, 26)
        val argsFactory = ModuleValueFactory<PositionHolder>(5, module)
        val viewModelImplFactory = ViewModelDependencyFactory(interactorFactory, argsFactory, 8)
        // DoubleCheck memoizes the factory chain. ViewModelProvider only calls it when no
        // CardCashbackMainViewModelImpl is stored for this fragment, so a recreated fragment gets
        // the retained instance.
        val viewModelImpl = ViewModelProvider(this, ViewModelFactory(dagger.internal.DoubleCheck.provider(viewModelImplFactory)))
            .get(CardCashbackMainViewModelImpl::class.java)
        // Once this fragment reaches CREATED, the view model's onCreate starts the first load. A
        // recreated fragment re-adds the retained instance, which also triggers a reload unless a
        // load is already running.
        lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl

        val cardArgs = requireArguments().readArguments<PositionHolder>()
        // Throws if the arguments yield null, so args is never left holding null.
        dagger.internal.Preconditions.checkNotNullFromProvides(cardArgs)
        args = cardArgs

        super.onCreate(bundle)

        // Only Success rebuilds the rows; Loading and Error are shown through the mapped flags in
        // StateBindings.
        observeDirect(viewModel.state) {
            when (it) {
                is CardCashbackState.Success -> {
                    // The order rows are added here is the order they appear: points, categories,
                    // header, parameters, the optional spent row, then the optional conditions
                    // row.
                    val items = mutableListOf<Any>()
                    it.bundle.apply {
                        // Inside run, this is the requisites object, which the row keeps whole as
                        // points.
                        items.add(requisites.run {
                            PointsItem(
                                points = this,
                                pointsValue = pointsValue,
                                pointsDescription = description.orEmpty(),
                                hasPointsDescription = note != null,
                                pointsNote = note.orEmpty(),
                                hasPointsNote = hasNote,
                                pointsFootnote = footnote,
                            )
                        })
                        // Each primary item is inflated into its own detached view. Secondary
                        // items supply at most six titles; missing positions give null, and
                        // anything past the sixth is not shown.
                        info.run {
                            items.add(CategoriesItem(
                                boostedCategories = this,
                                title = title,
                                subtitle = ownerName,
                                categoryViews = primaryItems?.map { category ->
                                    CashbackCategoryBaseBinding.inflate(
                                        layoutInflater,
                                        null,
                                        false
                                    ).apply {
                                        // value becomes the logo and name becomes the label.
                                        item = CategoryItem(
                                            categoryLogo = category.value,
                                            categoryName = category.name,
                                        )
                                    }.root
                                }?.toList(),
                                description = cardNumber.orEmpty(),
                                hasCategories = !secondaryItems.isNullOrEmpty(),
                                firstCategory = getItemTitle(secondaryItems, 0),
                                secondCategory = getItemTitle(secondaryItems, 1),
                                thirdCategory = getItemTitle(secondaryItems, 2),
                                fourthCategory = getItemTitle(secondaryItems, 3),
                                fifthCategory = getItemTitle(secondaryItems, 4),
                                sixthCategory = getItemTitle(secondaryItems, 5),
                                notes = expiryDate.orEmpty(),
                                footnote = bankName
                            ))
                        }
                        // A header row, then one row per non-null parameter, with null fields
                        // turned into empty strings.
                        balance.run {
                            items.add(HeaderItem(title))
                            params.filterNotNull().forEach {
                                items.add(ParamsItem(
                                    name = it.name.orEmpty(),
                                    value = it.value.orEmpty(),
                                    hint = it.hint.orEmpty(),
                                    note = it.note.orEmpty()
                                ))
                            }
                            amounts?.let {
                                // Spent over needed, capped at 1. For example, 3000 of 10000 gives
                                // 0.3, and 15000 of 10000 gives 1.5, shown as 1. A zero needed
                                // amount with something spent gives infinity, which is also capped
                                // to 1.
                                val percentage = it.primaryAmount.toDouble() / it.secondaryAmount.toDouble()
                                items.add(SpentItem(
                                    title = it.currentLabel,
                                    value = it.description,
                                    spent = it.primaryAmount,
                                    needed = it.secondaryAmount,
                                    percentage = if (percentage >= 1) 1f else percentage.toFloat()
                                ))
                            }
                        }
                        // The conditions row is added only when a conditions file is present; it
                        // receives the whole bundle.
                        if (conditionsFile != null) {
                            items.add(ConditionsItem(this, getString(R.string.card_cashback_pdf_button_title)))
                        }
                        // Replaces all rows and redraws the whole list. Without a view this step
                        // is skipped, and the rows just built are discarded.
                        binding?.viewModel?.adapter?.apply {
                            setItems(items)
                            notifyDataSetChanged()
                        }
                    }
                }
                else -> Unit
            }
        }
        // Reported once per onCreate call, using two string resources.
        reportEvent(
            getString(R.string.appmetrica_screen_tab_credit_card_jam),
            getString(R.string.appmetrica_event_tab_credit_card_jam_is_on)
        )
    }

    /**
     * Each new view gets a fresh StateBindings, with new mapped LiveData and a new, initially
     * empty adapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ) = CashbackListBinding.inflate(inflater, container, false).also { binding ->
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = StateBindings()
        this.binding = binding
    }.root

    /**
     * Dropping the binding releases the view hierarchy and the adapter held in StateBindings.
     */
    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    /**
     * Returns null for a null list or an out-of-range position; for example, with two items,
     * position 3 gives null.
     */
    private fun getItemTitle(
        ruleItems: List<NamedValue>?,
        position: Int
    ) = ruleItems?.getOrNull(position)?.value

    /**
     * Everything the list layout binds to, derived from the view model's state. Every mapped
     * LiveData here is recomputed on each state change while the view is observing.
     */
    inner class StateBindings {
        /** The screen, whose view model the binding's (app.card.binding.CashbackMainBindingImpl2) retry refreshes. */
        val fragment: CardCashbackMainFragment get() = this@CardCashbackMainFragment

        /**
         * True only while a load started by onCashbackClick is running; reloads from the launchers
         * or from lifecycle creation leave it false.
         */
        @JvmField val isLoading: LiveData<Boolean> = viewModel.owner
        @JvmField val contentVisible = viewModel.state.map { it !is CardCashbackState.Loading }
        /**
         * An Error without a message falls back to the generic operation error string; every other
         * state yields null.
         */
        @JvmField val errorText = viewModel.state.map {
            when (it) {
                is CardCashbackState.Error -> it.message ?: getString(R.string.operation_error)
                else -> null
            }
        }
        @JvmField val errorState = viewModel.state.map { it is CardCashbackState.Error }
        @JvmField val loadingState = viewModel.state.map { it is CardCashbackState.Loading }
        @JvmField val contentState = viewModel.state.map { it is CardCashbackState.Success }

        /**
         * Every row class the Success branch adds is registered here with its layout. CategoryItem
         * is not registered, because it is bound into views inflated directly in onCreate.
         */
        @JvmField val adapter = Amount<Any>(11, this@CardCashbackMainFragment, emptyList()).apply {
            register(PointsItem::class.java, R.layout.card_cashback_main_available_cashback_item, null)
            register(HeaderItem::class.java, R.layout.card_cashback_main_header_item, null)
            register(CategoriesItem::class.java, R.layout.card_cashback_main_increased_categories_item, null)
            register(ParamsItem::class.java, R.layout.card_cashback_main_params_item, null)
            register(SpentItem::class.java, R.layout.card_cashback_main_spent_needed_money_item, null)
            register(ConditionsItem::class.java, R.layout.card_cashback_conditions_pdf_item, null)
        }
    }

    internal inner class PointsItem(
        @JvmField val points: CashbackPoints,
        val pointsValue: String,
        @JvmField val pointsDescription: String?,
        @JvmField val hasPointsDescription: Boolean,
        @JvmField val pointsNote: String?,
        @JvmField val hasPointsNote: Boolean,
        @JvmField val pointsFootnote: String?
    ) {
        /** The screen, which the row's binding (app.card.binding.CashbackCardBinding) acts on. */
        @JvmField val fragment: CardCashbackMainFragment = this@CardCashbackMainFragment
    }

    internal class HeaderItem(
        @JvmField val title: String
    )

    internal inner class CategoriesItem(
        @JvmField val boostedCategories: BelbeTiaInfo,
        @JvmField val title: String?,
        @JvmField val subtitle: String?,
        @JvmField val categoryViews: List<View>?,
        @JvmField val description: String?,
        val hasCategories: Boolean,
        @JvmField val firstCategory: String?,
        @JvmField val secondCategory: String?,
        @JvmField val thirdCategory: String?,
        @JvmField val fourthCategory: String?,
        @JvmField val fifthCategory: String?,
        @JvmField val sixthCategory: String?,
        @JvmField val notes: String?,
        @JvmField val footnote: String?
    ) {
        /**
         * Derived from bankIdentifier being non-null, independently of whether the bundle has a
         * conditions file.
         */
        val hasConditionsPdf: Boolean = boostedCategories.bankIdentifier != null

        // What the row's binding (app.card.binding.CashbackMainBinding4) reads besides: the screen,
        // the categories block's visibility (there are categories) and the list block's (the
        // conditions document exists: the other flag, by elimination).
        @JvmField val fragment: CardCashbackMainFragment = this@CardCashbackMainFragment
        @JvmField val contentVisible = hasCategories
        @JvmField val footnoteVisible = hasConditionsPdf
    }

    /**
     * Nested rather than inner: it needs no reference to the fragment.
     */
    internal class CategoryItem(
        val categoryLogo: String,
        @JvmField val categoryName: String
    ) {
        /** [categoryLogo], the address its row's binding (app.card.binding.CashbackCategoryBinding) loads. */
        @JvmField val logoUrl = categoryLogo
    }

    /**
     * As built in onCreate, no field is ever null, because each one is passed through orEmpty.
     */
    internal class ParamsItem(
        val name: String?,
        val value: String?,
        val hint: String?,
        val note: String?
    )

    internal class SpentItem(
        @JvmField val title: String?,
        @JvmField
        val value: String?,
        @JvmField val spent: Money?,
        @JvmField val needed: Money?,
        val percentage: Float?
    ) {
        /**
         * True only when the capped percentage is exactly 1, that is, when spent reaches or
         * exceeds needed; a null percentage gives false.
         */
        @JvmField
        val isComplete: Boolean = percentage?.let { it == 1f } ?: false
    }

    internal inner class ConditionsItem(
        @JvmField val conditions: RequisitesBundle,
        @JvmField val buttonTitle: String?
    ) {
        /** The screen, which the row's binding (app.card.binding.CashbackMainBinding3) opens the document from. */
        @JvmField val fragment: CardCashbackMainFragment = this@CardCashbackMainFragment
    }

    companion object {

        const val NO_INDEX = 0

        /**
         * Static so layouts can call it with the fragment. It opens a bottom sheet with the
         * description on the parent fragment manager, under the tag "description"; a null
         * description is passed on as it is.
         */
        @JvmStatic
        fun showDescription(fragment: CardCashbackMainFragment, description: String?) {
            CardBottomInfoFragment().apply {
                arguments = CardBottomInfoFragment.BottomInfoArgs(description).toBundle()
            }.show(fragment.parentFragmentManager, "description")
        }
    }
}
