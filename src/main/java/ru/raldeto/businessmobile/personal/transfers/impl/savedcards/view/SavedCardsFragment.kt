/*
 * Shows the saved-cards screen. onCreate builds the view model and URL resolver by hand from the
 * enclosing components. onCreateView binds a CardStates object whose LiveData fields are all
 * derived from the view model's single state. Each loaded card becomes a CardItem row: a two-page
 * pager of content and actions, whose list position is the index later carried back in fragment
 * results. A delete result calls DataState.delete directly, while a rename result opens an
 * AlertDialog. Both result listeners expect the state to be Loaded when a result arrives.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import assembly.TripleProviderFactory
import bindings.ModuleBindingFactory
import dagger.internal.Preconditions as ComponentChecks
import app.ui6.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map
import app.livedata.observeInViewLifecycle
import app.savedcards.ui.CardRenameBinding
import app.savedcards.ui.SavedCardsBinding
import app.savedcards.ui.VectorTitleBinding
import app.api.ApiFactory as ModuleDependencyFactory
import app.support.findComponent
import app.ui.input.ClickDispatcher as ActionClickHandler
import providers.ServiceProvider as SingleProviderFactory
import app.component.FeatureDependencies as TransfersComponent
import app.savedcards.RenameDialogClickListener
import injection.ComponentHolder as AppDependencyProvider
import savedcardsdi.AppServiceProvider
import savedcardsdi.SavedCardsModule
import savedcardsdi.TransfersDependencyProvider
import dagger.internal.DoubleCheck
import app.ui4.TouchHandler
import app.ui2.BindingPagerAdapter
import app.ui2.Amount
import app.ui2.DialogButtonListener
import core.CoreDependencies as UrlTemplateDependencies
import app.di4.ModuleBindingFactory as ModuleProviderFactory

class SavedCardsFragment : Fragment() {

    /**
     * Set in onCreate and read by CardStates, which is first created in onCreateView, after
     * onCreate has run.
     */
    lateinit var viewModel: SavedCardsViewModel
    /**
     * Turns each card's value and extra into its row's image and thumbnail URLs.
     */
    lateinit var urlTemplateProcessor: ScreenDensityResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the screen's dependency graph and obtains the view model from it
        val appComponent = findComponent(this)
        // The lookup result is cast to TransfersComponent, so the component found must implement
        // that type or this cast fails.
        val transfersComponent = findComponent(this) as TransfersComponent
        val module = SavedCardsModule(this)
        val appDependency = AppDependencyProvider(appComponent)
        val moduleDependency = ModuleDependencyFactory(module, appDependency, 14)
        val moduleDependencyProvider = SingleProviderFactory(moduleDependency, 26)
        val moduleProvider = ModuleProviderFactory(module, moduleDependencyProvider, 14)
        val transfersDependency = TransfersDependencyProvider(transfersComponent)
        val appService = AppServiceProvider(appComponent)
        val interactorFactory = TripleProviderFactory(moduleProvider, transfersDependency, appService, 8)
        val interactorBinding = ModuleBindingFactory(module, interactorFactory, 12)
        val viewModelProvider = SingleProviderFactory(interactorBinding, 27)
        // DoubleCheck memoizes the provider chain, so every get through the factory yields the
        // same view model instance.
        val factory = ViewModelFactory(DoubleCheck.provider(viewModelProvider))
        // Keyed to the fragment, so after recreation ViewModelProvider returns the stored instance
        // and the factory is not used again.
        val viewModelImpl = ViewModelProvider(module.fragment, factory).get(SavedCardsViewModelImpl::class.java)
        // Makes the view model's onResume run on each resume of this fragment, which is what
        // starts loadTemplates.
        module.fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        val processor = (appComponent as UrlTemplateDependencies).urlTemplateProcessor()
        // Throws at once if the component returns no resolver.
        ComponentChecks.checkNotNullFromComponent(processor)
        urlTemplateProcessor = processor

        // The cast holds only while the state is Loaded, the one State that implements DataState;
        // a bundle without the index reads as 0, the first card.
        setFragmentResultListener(DIALOG_DELETE_KEY) { _, bundle ->
            val cardIndex = bundle.getInt(CARD_INDEX_ARG)
            (viewModel.getState().value as SavedCardsViewModel.DataState).delete(cardIndex)
        }
        setFragmentResultListener(DIALOG_RENAME_KEY) { _, bundle ->
            val cardIndex = bundle.getInt(CARD_INDEX_ARG)
            // Passes this live fragment because the companion function needs its inflater, context
            // and view model.
            showRenameDialog(this, cardIndex)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SavedCardsBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings observe with the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // A fresh CardStates per view, so its mapped LiveData and the viewLifecycleOwner it reads
        // belong to this view.
        binding.viewModel = CardStates()
        binding.cardsList.apply {
            layoutManager = LinearLayoutManager(context)
            // The lint suppression above covers this touch listener.
            setOnTouchListener(TouchHandler(binding, 1, this@SavedCardsFragment))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Splits the single state LiveData into separate fields for the layout; all map the same
     * source, so they change together.
     */
    inner class CardStates {
        /**
         * Builds a new Amount each time the state becomes a Loaded instance, and null for Loading
         * or Error; later card-list updates refill the same items list instead of building a new
         * object.
         */
        @JvmField
        val cards: MediatorLiveData<Amount<CardItem>?> = this@SavedCardsFragment.viewModel.getState().map { state ->
            (state as? SavedCardsViewModel.State.Loaded)?.let { loaded ->
                val items = ArrayList<CardItem>()
                // Built over items, so rows change by clearing and refilling that list and then
                // calling notifyDataSetChanged.
                Amount<CardItem>(11, viewLifecycleOwner, items).apply {
                    registerLayout(
                        CardItem::class.java,
                        R.layout.personal_saved_cards_manager_card_item,
                        null)
                    this@SavedCardsFragment.observeInViewLifecycle(loaded.getCards()) { cardList ->
                        items.clear()
                        // mapIndexed keeps each row index equal to its list position, the same
                        // index delete and rename use: with cards [A, B, C], row 1 is B, and
                        // delete(1) removes B.
                        items.addAll(cardList.mapIndexed { index, card ->
                            val info = card.cardInfo
                            // title is cast to a non-null String, while value and extra may be
                            // null before resolving.
                            CardItem(index,
                                info.token,
                                info.title as String,
                                urlTemplateProcessor.resolveTemplate(info.value as String?),
                                urlTemplateProcessor.resolveTemplate(info.extra as String?))
                        })
                        notifyDataSetChanged()
                    }
                }
            }
        }

        @JvmField
        val isLoaded: MediatorLiveData<Boolean> = this@SavedCardsFragment.viewModel.getState().map { it is SavedCardsViewModel.State.Loaded }
        @JvmField
        val isLoading: MediatorLiveData<Boolean> = this@SavedCardsFragment.viewModel.getState().map { it is SavedCardsViewModel.State.Loading }
        @JvmField
        val isError: MediatorLiveData<Boolean> = this@SavedCardsFragment.viewModel.getState().map { it is SavedCardsViewModel.State.Error }
        /**
         * An Error with a null message, as any non-ServiceError failure gives, shows the fixed
         * default text.
         */
        @JvmField
        val errorMessage: MediatorLiveData<String> =
            this@SavedCardsFragment.viewModel.getState().map { (it as? SavedCardsViewModel.State.Error)?.message ?: "Произошла ошибка" }
    }

    /**
     * A new CardItem is made for each card on every list update; its constructor values never
     * change afterwards.
     */
    inner class CardItem(
        @JvmField val index: Int,
        val shortNumber: String,
        val name: String,
        val imageUrl: String?,
        val thumbUrl: String?,
    ) {
        /**
         * Holds no value until one is posted.
         */
        val selectedPosition = MutableLiveData<Int>()
        /**
         * Each row owns its own adapter: page 0 is ContentItem and page 1 is ActionsItem, matching
         * the registerLayout calls below.
         */
        val adapter: BindingPagerAdapter<Any> = object : BindingPagerAdapter<Any>(11, null, listOf(ContentItem(), ActionsItem())) {
            // The actions page takes only part of the width so the content stays visible
            override fun getPageWidth(position: Int): Float = when (position) {
                0 -> 1.0f
                // At 0.6 the actions page covers 60% of the width, leaving 40% of the content page
                // visible.
                1 -> 0.6f
                else -> 1.0f
            }
        }.apply {
            registerLayout(ContentItem::class.java, R.layout.personal_saved_cards_manager_card_item_content, null)
            registerLayout(ActionsItem::class.java, R.layout.personal_saved_cards_manager_card_item_actions, null)
        }

        /**
         * Copies the row's values into plain fields for the content layout's binding.
         */
        inner class ContentItem {
            @JvmField val shortNumber = this@CardItem.shortNumber
            @JvmField val name = this@CardItem.name
            @JvmField val imageUrl = this@CardItem.imageUrl
            @JvmField val thumbUrl = this@CardItem.thumbUrl
            /** The row this page belongs to, as its binding reads it (the edit/delete dialog's index and screen). */
            @JvmField val cardItem: CardItem = this@CardItem
        }

        /** The screen the row belongs to, as the actions page's binding reaches it. */
        @JvmField val fragment: SavedCardsFragment = this@SavedCardsFragment

        inner class ActionsItem {
            /** The row these actions belong to, as their binding reads it. */
            val cardItem: CardItem get() = this@CardItem
        }
    }

    companion object {
        /**
         * Fragment result keys; CARD_INDEX_ARG carries the CardItem index in each result bundle.
         */
        private const val DIALOG_DELETE_KEY = "DIALOG_DELETE_KEY"
        private const val DIALOG_RENAME_KEY = "DIALOG_RENAME_KEY"
        private const val CARD_INDEX_ARG = "CARD_INDEX_ARG"

        /** The default position its rename dialog's click listener reads. */
        const val DEFAULT_POSITION = 0

        /**
         * Prefills the field with the current title from the view model's list, not from the row;
         * the cast again needs a Loaded state, and a list with no value leaves the field empty.
         */
        fun showRenameDialog(fragment: SavedCardsFragment, cardIndex: Int) {
            val binding = CardRenameBinding.inflate(fragment.layoutInflater, null, false)
            val input = binding.savedCardRename
            val state = fragment.viewModel.getState().value as SavedCardsViewModel.DataState
            input.setText(state.getCards().value?.get(cardIndex)?.cardInfo?.title as String?)
            AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialog).apply {
                setTitle(R.string.rename_card)
                setMessage(R.string.enter_new_name)
                setView(binding.root)
                setNegativeButton(R.string.cancel, DialogButtonListener(2))
                // Receives the input view rather than a copied string, together with the state and
                // index.
                setPositiveButton(R.string.save,
                    RenameDialogClickListener(state, cardIndex, input))
            }.create().show()
        }
    }

    /**
     * Its title comes from the "title" argument and is blank when the sheet has no arguments.
     */
    class SavedCardActionsSheet : BottomSheetDialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = VectorTitleBinding.inflate(inflater, null, false)
            binding.titleText.text = arguments?.getString("title")
            binding.deleteButton.setOnClickListener(ClickHandler(10, this))
            binding.renameButton.setOnClickListener(ActionClickHandler(15, this))
            return binding.root
        }

        /** dismiss() under the name the rename click (app.ui.input.ClickDispatcher 15) calls. */
        fun dismissSheet() = dismiss()

        companion object {
            /** The default result codes the sheet's click handlers read. */
            const val DEFAULT_CODE = 0
            const val DEFAULT_VALUE = 0
        }
    }
}
