/*
 * Backs the personal main screen by turning lifecycle callbacks into per-tab flags and section
 * events. onStart checks the chat document and subscribes three notice sources into the badge map,
 * keeping those subscriptions in one CompositeDisposable. onStop clears that CompositeDisposable,
 * so onStart and onStop are expected to come in pairs. onResume subscribes to the cashback pager
 * to set cashbackVisible. Tab clicks pass through a products check before reaching sectionEvents.
 */
package ru.raldeto.businessmobile.personal.features.main.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cashback3.CashbackRepository
import app.cashback2.CashbackState
import app.factory2.SessionManager
import app.factory2.SettingsRouter
import app.livedata.SingleObserverLiveData
import app.navigation.MainTab
import app.productlist.viewmodel.ProductsSource
import chat.model.ChatRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

class PersonalMainViewModelImpl(
    private val cashbackRepository: CashbackRepository,
    private val hasNoticeInteractor: SettingsRouter,
    private val allProductsInteractor: ProductsSource,
    private val chatInteractor: ChatRepository,
    private val authManager: SessionManager
) : ViewModel(), PersonalMainViewModel, DefaultLifecycleObserver {

    override val navigationEvents = SingleObserverLiveData<PersonalMainViewModel.NavigationEvent>()

    override val sectionEvents = MutableLiveData<PersonalMainViewModel.SectionEvent>()

    private val disposables = CompositeDisposable()

    /**
     * Every MainTab starts visible, and the LinkedHashMap keeps the order returned by values().
     */
    override val sectionVisibility = MainTab.values().associateWithTo(LinkedHashMap()) {
        MutableLiveData(true)
    }

    /**
     * Every tab starts without a badge; the values change only through the subscriptions set up in
     * onStart.
     */
    override val sectionBadges = MainTab.values().associateWithTo(LinkedHashMap()) {
        MutableLiveData(false)
    }

    override val cashbackVisible = MutableLiveData(false)

    override fun onSectionClick(section: MainTab) {
        // A null product list counts as having no products. In that case only More, Favorites and
        // Chat produce an event; for example, a Payments click while getProducts() is null returns
        // here with nothing emitted.
        val hasProducts = allProductsInteractor.getProducts() != null
        if (!hasProducts) {
            if (section != MainTab.More && section != MainTab.Favorites && section != MainTab.Chat) {
                return
            }
        }

        sectionEvents.value = PersonalMainViewModel.SectionEvent.SectionSelected(section)
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        cashbackRepository.pager()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any pager state other than Idle shows cashback, and a pager error hides it.
                cashbackVisible.value = it !is CashbackState.Idle
            }, {
                cashbackVisible.value = false
            })
    }

    override fun openFavorites() {
        // Unlike onSectionClick, this applies no products check, so Favorites is selected even
        // when there are no products.
        sectionEvents.value = PersonalMainViewModel.SectionEvent.SectionSelected(MainTab.Favorites)
    }

    // True when either of the two notice flags is set.
    class OrCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
        override fun apply(t1: T1, t2: T2): R {
            // Both inputs are cast to Boolean, so this works only with Boolean types; any other
            // type throws ClassCastException. For example, (false, true) gives true.
            return (t1 as Boolean || t2 as Boolean) as R
        }
    }

    override fun onStart(lifecycleOwner: LifecycleOwner) {
        chatInteractor.sendDocument(authManager.session?.config, this)

        // The Chat tab's visibility follows whether the session config's document is valid; with
        // no session, null is passed as the config.
        sectionVisibility[MainTab.Chat]?.value =
            chatInteractor.isDocumentValid(authManager.session?.config)

        // Charges notices drive the Payments badge, while Notifications and Settings together
        // drive the More badge.
        val hasNoticesObservable = hasNoticeInteractor.createSectionRoute(SettingsRouter.SettingsSection.Charges)
        val hasSettingsNoticesObservable = hasNoticeInteractor.createSectionRoute(SettingsRouter.SettingsSection.Notifications)
        val hasNewSettingsObservable = hasNoticeInteractor.createSectionRoute(SettingsRouter.SettingsSection.Settings)

        // combineLatest emits only after both settings sources have emitted at least once, then
        // again on each later emission from either, so the More badge stays false until both have
        // reported.
        disposables.addAll(
            hasNoticesObservable.subscribe { hasNotices ->
                sectionBadges[MainTab.Payments]?.value = hasNotices
            },
            Observable.combineLatest(
                hasSettingsNoticesObservable,
                hasNewSettingsObservable,
                OrCombiner<Boolean, Boolean, Boolean>()
            ).subscribe { hasNotices ->
                sectionBadges[MainTab.More]?.value = hasNotices
            },
            chatInteractor.getPinnedMessages().subscribe { pinnedCount ->
                sectionBadges[MainTab.Chat]?.value = pinnedCount > 0
            }
        )
    }

    override fun onStop(@Suppress("UNUSED_PARAMETER") lifecycleOwner: LifecycleOwner) {
        chatInteractor.subscribeState(this)
        // clear() disposes the onStart subscriptions but leaves the composite usable for the next
        // onStart.
        disposables.clear()
    }
}
