/*
 * Drives the details screen of the item named by zenlaRelId. On the first onStart it loads the
 * group and the promo list together, stores the group in SelectionState for subsection screens,
 * and fills the caption, items, title and subtitle. Later starts do nothing because the state is
 * already set. navigate checks the loaded categories for the first toggle section, and loadNotice
 * sends its result out as Navigation.Result. Callbacks assign LiveData values directly, so they
 * rely on the Singles emitting on the main thread.
 */
package ru.raldeto.businessmobile.zenlarel.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.promo.IdentifiedPromoItem
import app.promo.PromoItem
import app.productlist.viewmodel.SettingsViewModel
import app.zenlarel.model.ZenlaRelGroup
import app.zenlarel.model.ZenlaRelSource
import app.zenlarel.model.Category
import app.zenlarel.model.Section
import app.model.identifier.Identifier
import app.selection2.SelectionState
import zenlarel.CreditDetailsItem
import zenlarel.CreditDetailsMapper
import app.message.ServiceError
import extensions.addDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy as f
import app.livedata.SingleLiveEvent
import app.livedata.map
import app.livedata.observeDiscarding
import app.livedata.StateMapping.toLoadState
import ru.raldeto.businessmobile.zenlarel.viewmodel.ZenlaRelDetailsViewModel.Navigation
import ru.raldeto.businessmobile.zenlarel.viewmodel.ZenlaRelDetailsViewModel.State
import io.reactivex.rxjava3.core.Single

class ZenlaRelDetailsViewModelImpl(
    val zenlaRelId: Identifier,
    val creditApplicationListInteractor: SettingsViewModel,
    val interactor: ZenlaRelSource,
    val commonViewModel: SelectionState
) : ViewModel(), ZenlaRelDetailsViewModel,
    DefaultLifecycleObserver {

    /**
     * Besides the screen state, this is the load-once guard for onStart: null means no load has
     * started yet.
     */
    private val state = MutableLiveData<State>()
    private val navigation: SingleLiveEvent<Navigation> =
        SingleLiveEvent()
    private val titleData = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    private val caption = MutableLiveData<String>()
    private val rawItems = MutableLiveData<List<Category>>()
    /**
     * Recomputed from rawItems: every category is flattened through CreditDetailsMapper into one
     * list, in category order.
     */
    private val itemsData: MediatorLiveData<List<CreditDetailsItem>> =
        rawItems.map<List<Category>, List<CreditDetailsItem>> { items ->
            val list = ArrayList<CreditDetailsItem>()
            items.forEach { list.addAll(CreditDetailsMapper.toItems(it)) }
            list
        }.also { it.observeDiscarding() }
    /**
     * Follows state through addSource. The initial assignment gives a value before any observer is
     * attached, which is false while state is unset. For example, Loading gives false, Loaded
     * gives true and Error gives false.
     */
    private val loaded = MediatorLiveData<Boolean>().apply {
        addSource(state) { value = it is State.Loaded }
        value = state.value is State.Loaded
    }
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun getSubtitle(): MutableLiveData<String> = subtitle

    /**
     * On success the state is left at Loading, so loaded reads false afterwards and navigate
     * returns early until the state changes.
     */
    override fun loadNotice() {
        state.value = State.Loading
        val creditUuid = zenlaRelId.value
        val sub =
            interactor
                .loadNotice(creditUuid)
                .f({
                    state.value = State.Error((it as? ServiceError)?.getErrorMessage())
                    // Both outcomes request the list events again, and the result is ignored.
                    creditApplicationListInteractor
                        .getEvents()
                        .f(
                            {},
                            {}
                        )
                }, {
                    navigation.value = Navigation.Result(
                        it
                    )
                    creditApplicationListInteractor
                        .getEvents()
                        .f(
                            {},
                            {}
                        )
                })
        disposables.addDisposable(sub)
    }

    override fun onCleared() {
        // Stops the tracked subscriptions so their callbacks no longer write LiveData after the
        // view model is gone.
        disposables.dispose()
    }

    override fun getCaption(): MutableLiveData<String> = caption

    override fun getNavigation(): LiveData<Navigation> = navigation

    override fun getItems(): LiveData<List<CreditDetailsItem>> = itemsData

    override fun getState(): LiveData<State> = state

    override fun getTitle(): MutableLiveData<String> = titleData

    override fun showDetails(detailsData: Section) {
        navigation.value = Navigation.Details(detailsData)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (state.value != null) {
            return
        }
        state.value = State.Loading
        val listViewModel = creditApplicationListInteractor

        // When no options are cached this is null, and the list comes from getEvents() instead.
        val items = listViewModel.getOptions()
        val creditUuid = zenlaRelId.value

        // zip emits only after both sources succeed. If either getOrThrow throws inside the
        // combiner, RxJava sends the exception to the error callback.
        val sub =
            Single.zip(
                toLoadState(interactor.loadGroup(creditUuid)),
                toLoadState(
                    items?.let { Single.just(it) } ?: listViewModel.getEvents()
                )
            ) { details, list ->
                DetailsAndList(
                    details.getOrThrow(),
                    list.getOrThrow()
                )
            }
                .f(
                    { error ->
                        val msg = (error as? ServiceError)?.getErrorMessage()
                        state.value = State.Error(msg)
                    },
                    {
                        val details =
                            it.details

                        //save model for lower levels of details
                        commonViewModel.setSelected(details)

                        commonViewModel.setItems(it.list)

                        // State turns Loaded before the caption and rawItems are set, so state
                        // observers see Loaded one step before the items change.
                        state.value = State.Loaded
                        caption.value = details.title
                        //set items
                        rawItems.value =
                            details.items
                        //set title & subtitle
                        val showResult =
                            it.list
                                .filterIsInstance<IdentifiedPromoItem>()
                                .firstOrNull { item -> item.id == creditUuid }
                        // Title and subtitle are set only when some promo item's id equals
                        // creditUuid; otherwise they keep their previous, possibly unset, values.
                        showResult?.run {
                            // CreditStatusMapper puts the credit's title in PromoDetails.id and its
                            // text in description.
                            val promo = this.details
                            titleData.value = promo?.id
                            subtitle.value = promo?.description
                        }
                    }
                )
        disposables.add(sub)
    }

    /**
     * Possible outcomes: no toggle section, or an enabled one, posts Empty; a disabled one with
     * text posts Failure(text); a disabled one with null text calls loadNotice.
     */
    override fun navigate() {
        val loaded = isLoadedData()

        if (!loaded) {
            return
        }

        // A null rawItems is treated as empty, which finds no section and leads to Empty.
        val section = findFirstAction(rawItems.value ?: listOf())
        val failed = section?.let { !it.enabled } ?: false
        val name = section?.text

        if (failed && name != null) {
            navigation.value = Navigation.Failure(name)
        } else if (failed) {
            loadNotice()
        } else {
            navigation.value = Navigation.Empty
        }
    }

    override fun getLoaded(): MediatorLiveData<Boolean> = loaded

    private fun isLoadedData(): Boolean {
        return loaded.value == true
    }

    /**
     * Holds the two zipped results so the success callback receives them as one value.
     */
    class DetailsAndList(
        val details: ZenlaRelGroup,
        val list: List<PromoItem>
    )

    companion object {
        // depth-first search through the nested sections for the first toggle section
        private fun findFirstAction(items: List<Category>): Section.ToggleSection? {
            val list = ArrayList<Section>()
            items.forEach { list.addAll(it.items) }
            // A non-toggle section is searched all the way down before its next sibling. So a
            // toggle nested under the first section wins over a toggle that appears directly as
            // the second section.
            list.forEach {
                when (it) {
                    is Section.ToggleSection -> return it
                    else -> {
                        val nested = findFirstAction(it.items)
                        if (nested != null) {
                            return nested
                        }
                    }
                }
            }
            return null
        }
    }
}
