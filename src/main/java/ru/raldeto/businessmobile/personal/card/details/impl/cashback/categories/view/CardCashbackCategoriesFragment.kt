/*
 * Shows the cashback category list for selection and passes taps and saving to its view model.
 * onCreate builds CardCashbackCategoriesViewModelImpl through a chain of factories around a
 * CashbackCategoriesHolder, registers it as a lifecycle observer so its onCreate starts the load,
 * and subscribes to screen state, error events and close events. Each content state goes to
 * ContentStateHandler, which appends rows to items, the list behind the adapter in
 * ViewModelBindings. ViewModelBindings reads viewModel when it is built, so onCreate must assign
 * it before onCreateView runs.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view

import app.ui2.Amount
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.card.binding.CashbackCategoriesBindingBase
import app.card.cashback.CashbackCategoriesView
import app.card.cashback.CashbackCloseAction
import app.card.cashback.CashbackErrorDialogAction
import combining.CombinedFactory
import com.idamobile.android.RaldeTo.R
import app.content.ContentItem
import app.cashback.router.CashbackCategoriesHolder
import app.confirmation.ui.CashbackCategoryNavigator
import app.confirmation.ui.CashbackConfigProvider
import app.confirmation.ui.CashbackRouter
import biometrics.ui.IndexedFactory
import app.support.findComponent as findUserComponent
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeDirect
import lists.ListFactory
import utils.screen as sendMetrics
import models.ModelFactory
import dagger.internal.DoubleCheck
import app.selection2.ViewModelSwitchFactory
import values.ValueHolder

class CardCashbackCategoriesFragment : Fragment() {
    /**
     * Rows for the adapter (header, group titles, group items), appended by ContentStateHandler;
     * the same list is passed to the adapter in ViewModelBindings.
     */
    @JvmField val items = ObservableArrayList<Any>()
    lateinit var viewModel: CashbackCategoriesView

    private fun createViewModel(): CardCashbackCategoriesViewModelImpl {
        val holder = CashbackCategoriesHolder(this)
        val fragmentUserComponent = findUserComponent(this)
        val router = CashbackRouter(holder, CashbackCategoryNavigator(fragmentUserComponent), 0)
        val switchFactory = ViewModelSwitchFactory(router, CashbackConfigProvider(fragmentUserComponent), 14)
        val combined = CombinedFactory(
                ModelFactory(holder, ListFactory(IndexedFactory(holder, switchFactory, 26), 12), 4),
                ValueHolder(13, holder),
                13
        )
        // DoubleCheck.provider wraps combined so its result is created once and then reused by the
        // view model factory.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(combined))
        // Keyed to holder.fragment's view model store, so while that store lives the existing
        // instance is returned instead of a new one.
        return ViewModelProvider(holder.fragment, factory).get(CardCashbackCategoriesViewModelImpl::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val model = createViewModel()
        // The model's onCreate runs when this fragment's lifecycle dispatches ON_CREATE, and it
        // starts the load unless one is already in progress.
        lifecycle.addObserver(model)
        viewModel = model
        super.onCreate(savedInstanceState)
        observeDirect(viewModel.getState(), ContentStateHandler(this))
        // Both event streams come from saveCategories: a failed submit sends an error message, and
        // a successful one sends a close request.
        observeDirect(viewModel.getDisposable(), CashbackErrorDialogAction(this))
        observeDirect(viewModel.getCloseDisposable(), CashbackCloseAction(this))
        sendMetrics(R.string.appmetrica_screen_credit_card_jam_increased_categories)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: CashbackCategoriesBindingBase = CashbackCategoriesBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Created only here, after onCreate, because its properties dereference viewModel as soon
        // as they are initialised.
        binding.model = ViewModelBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * MVVM
     * Биндинги вью модели
     */
    inner class ViewModelBindings {
        // 11 is the data binding variable id of the item layouts
        val adapter: Amount<Any> = Amount<Any>(11, this@CardCashbackCategoriesFragment, items).also {
            // Maps each row class that ContentStateHandler adds to its layout; these three
            // registrations cover every class it adds.
            it.registerLayout(CategoryHeaderItem::class.java, R.layout.card_cashback_categories_header_item, null)
            it.registerLayout(CategoryTitleItem::class.java, R.layout.card_cashback_categories_title_item, null)
            it.registerLayout(CategoryGroupItem::class.java, R.layout.card_cashback_categories_group_item, null)
        }

        /**
         * For any ScreenState exactly one of the three flags is true; for example, LoadingState
         * gives content false, loading true and error false.
         */
        val isContentVisible: MediatorLiveData<Boolean> = viewModel.getState().map { it is ScreenState.ContentState }

        val isLoadingVisible: MediatorLiveData<Boolean> = viewModel.getState().map { it is ScreenState.LoadingState }

        val isErrorVisible: MediatorLiveData<Boolean> = viewModel.getState().map { it is ScreenState.ErrorState }

        /**
         * An ErrorState with a null message shows the generic operation_error text, and every
         * other state gives null.
         */
        val errorMessage: MediatorLiveData<String?> = viewModel.getState().map {
            when (it) {
                is ScreenState.ErrorState -> it.message ?: getString(R.string.operation_error)
                else -> null
            }
        }

        /**
         * True once any group is selected, because the view model rebuilds its selected ids on
         * each list update; false when none is selected.
         */
        val hasSelection: LiveData<Boolean> = viewModel.observeLoading()

        /**
         * True only while a submit runs; SubmitSuccess or SubmitFailure makes it false again.
         */
        val isSubmitting: MediatorLiveData<Boolean> = viewModel.observeCategories().map { it is SubmitStatus.SubmitProgress }

        // What the screen's binding (app.card.binding.CardCashbackCategoriesBinding) reads as
        // fields besides: the screen its clicks act on, the save button's progress (the submit in
        // progress) and the list's and save button's visibility (the content state).
        @JvmField val fragment: CardCashbackCategoriesFragment = this@CardCashbackCategoriesFragment
        @JvmField val isSubmittingEnabled = isSubmitting
        @JvmField val isEmptyExerciseBinding = isContentVisible
    }

    /**
     * Top row with the page title and a description that ContentStateHandler has already converted
     * to Spanned.
     */
    class CategoryHeaderItem(
            val categoryHeader: String,
            val headerText: Spanned
    ) {
        /** [categoryHeader], as the row's binding (app.card.binding.CashbackSummaryBinding) reads it. */
        @JvmField val header = categoryHeader
    }

    class CategoryTitleItem(
            val title: String
    )

    /**
     * Inner so each row can pass this fragment to its binding; isSelected is a separate LiveData
     * seeded from the item's selected flag when the row is built.
     */
    inner class CategoryGroupItem(
            @JvmField val section: ContentItem,
            val description: String?,
            val categoryTitle: String,
            @JvmField val isSelected: MutableLiveData<Boolean>
    ) {
        // What the row's binding (app.card.binding.CashbackCategoryItemBinding) reads besides: the
        // screen its toggle acts on, the category's picture (its note, the one other text) and
        // its name.
        @JvmField val fragment: CardCashbackCategoriesFragment = this@CardCashbackCategoriesFragment
        @JvmField val iconUrl = description
        @JvmField val title = categoryTitle
    }
}
