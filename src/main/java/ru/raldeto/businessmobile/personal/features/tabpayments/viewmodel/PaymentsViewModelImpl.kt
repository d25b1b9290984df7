/*
 * Holds the payments tab's state for a lifecycle owner. The constructor builds the fixed quick
 * sections, empties the other lists and starts on Root. On each start it runs three loads that
 * drive the loading flag, plus a separate categories load for the history list. From resume to
 * stop it listens to three subjects that feed the frequent list and the merged
 * templates-and-charges list. The view switches screens, reports clicks and handles back through
 * the remaining methods.
 */
package ru.raldeto.businessmobile.personal.features.tabpayments.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory2.AppDependencies
import app.factory2.PaymentApi
import app.factory2.SessionManager
import app.factory2.SettingsRouter
import app.livedata.SingleObserverLiveData
import app.torsafen.ioMainSingle as toLoadState
import app.message.Charge
import app.message.ServiceError
import app.promo.PromoCategory
import app.scheduler.Scheduler
import io.reactivex.rxjava3.core.Single
import app.livedata.Optional
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import m90.CategoryItem
import m90.ChargeItem
import app.payments2.items.ListItem
import m90.RequestItem
import m90.Section
import m90.TemplateItem
import payment.forms.PaymentTemplate
import payment2.PaymentFlowSource
import payment2.ProductCategoriesSource
import ru.raldeto.businessmobile.personal.features.tabpayments.viewmodel.PaymentsViewModel.Alert
import ru.raldeto.businessmobile.personal.features.tabpayments.viewmodel.PaymentsViewModel.ItemAction
import ru.raldeto.businessmobile.personal.features.tabpayments.viewmodel.PaymentsViewModel.Screen

class PaymentsViewModelImpl(

    private val chargesInteractor: AppDependencies,
    private val hasNoticeInteractor: SettingsRouter,

    private val templatesInteractor: PaymentApi,
    private val frequentPaymentsInteractor: PaymentFlowSource,
    private val interactor: ProductCategoriesSource,

    private val timer: Scheduler,
    private val authManager: SessionManager
) : ViewModel(), PaymentsViewModel, DefaultLifecycleObserver {

    override val frequentItems = MutableLiveData<List<ListItem>>()
    override val quickItems = MutableLiveData<List<ListItem>>()
    override val historyItems = MutableLiveData<List<ListItem>>()
    override val combinedItems = MutableLiveData<List<ListItem>>()
    override val loading = MutableLiveData<Boolean>()
    override val alerts = SingleObserverLiveData<Alert>()
    override val itemClicks = SingleObserverLiveData<ItemAction>()
    override val screen = MutableLiveData<Screen>()

    /**
     * Each is the latest value from its subject. It is null until that subject emits a present
     * value, and combineItems needs both to be set.
     */
    private var charges: List<Charge>? = null
    private var templates: List<PaymentTemplate>? = null

    /**
     * onStop clears only the resume set, and the start-time loads are disposed only in onCleared.
     */
    private val resumeSubscriptions = CompositeDisposable()
    private val startSubscriptions = CompositeDisposable()

    init {
        val topBlock: List<Section> = listOf(
            Section(4),
            Section(6),
            Section(2),
            Section(3)
        )

        // One extra section is added only for an existing, blocked session; no session or an
        // unblocked one adds nothing.
        val topBlockExt = if (authManager.session != null) {
            if (authManager.session!!.isBlocked) {
                listOf(Section(1))
            } else emptyList()
        } else emptyList()

        val allItems = topBlockExt + topBlock

        // Section(5) always comes first. With a blocked session the order is 5, 1, 4, 6, 2, 3;
        // otherwise it is 5, 4, 6, 2, 3.
        quickItems.value = listOf(Section(5)) + allItems

        historyItems.value = emptyList<PromoCategory>().toItemList()
        // Starts as an empty list, while combineItems later posts null whenever charges or
        // templates are missing.
        combinedItems.value = emptyList()

        loading.value = false
        screen.value = Screen.Root
    }

    override fun onResume(owner: LifecycleOwner) {
        // These subscriptions live from onResume until onStop clears them.
        // The interactors' subjects: the frequent payments' list, the charges' and the templates'
        // (each an Optional that is None until loaded).
        resumeSubscriptions.clear()
        resumeSubscriptions += frequentPaymentsInteractor.getProductsSubject().subscribe {
            frequentItems.value = it.map { RequestItem(it) }
        }
        resumeSubscriptions += chargesInteractor.navigator.subscribe {
            @Suppress("UNCHECKED_CAST")
            charges = (it as Optional<List<Charge>>).valueOrNull()
            combineItems()
        }

        resumeSubscriptions += templatesInteractor.router.subscribe {
            @Suppress("UNCHECKED_CAST")
            templates = (it as Optional<List<PaymentTemplate>>).valueOrNull()
            combineItems()
        }
    }

    override fun onStart(owner: LifecycleOwner) {

        // The zip succeeds only after all three loads do, so loading stays true until the slowest
        // finishes. The first failure goes to handleError, and the load results themselves are
        // discarded.
        startSubscriptions += Single.zip(
            // The interactors' loads, whose results reach the subjects above.
            frequentPaymentsInteractor.observeProducts().toLoadState(),
            chargesInteractor.storage.toLoadState(),
            templatesInteractor.storage.toLoadState()
        ) { _, _, _ -> }
            .doOnSubscribe { loading.value = true }
            .subscribe({ loading.value = false }, { handleError(it) })


        // On success the categories replace historyItems. On failure an alert is posted but the
        // loading flag is left alone.
        startSubscriptions +=
            interactor.getCategories().toLoadState()
                .subscribe(this::setAccounts, this::showError)
    }

    override fun onCleared() {
        startSubscriptions.dispose()
        resumeSubscriptions.dispose()
        super.onCleared()
    }

    private fun setAccounts(accounts: List<PromoCategory>) {
        historyItems.value = accounts.toItemList()
    }

    private fun List<PromoCategory>.toItemList(): List<CategoryItem> =
        map { CategoryItem(it) }

    private fun combineItems() {
        val newCharges = charges
        val newTemplates = templates
        if (newCharges == null || newTemplates == null) {
            // Null means not ready, which differs from an empty list when both sources are loaded
            // but empty.
            combinedItems.value = null
            return
        }
        val chargesItems = newCharges.map { ChargeItem(it) }
        val templatesItems = newTemplates.map { TemplateItem(it) }
        // Templates come before charges, so two templates and three charges give five items with
        // the templates first.
        combinedItems.value = templatesItems + chargesItems
    }

    private fun handleError(e: Throwable) {
        loading.value = false
        showError(e)
    }

    private fun showError(e: Throwable) {
        // Only a ServiceError supplies a message; any other throwable yields an alert with a null
        // message.
        val message = if (e is ServiceError) {
            e.errorMessage
        } else null
        val alert = Alert.ErrorAlert(message)
        alerts.value = alert
    }

    override fun handleBack(): Boolean {
        val currentScreen = screen.value
        // Only AllTemplatesAndCharges consumes back by returning to Root; on Root or with no value
        // the result is false.
        return when (currentScreen) {
            Screen.AllTemplatesAndCharges -> {
                screen.value = Screen.Root; true
            }
            else -> false
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // The lists keep their last values until the next onResume subscribes again.
        resumeSubscriptions.clear()
    }

    override fun showAllTemplatesAndCharges() {
        screen.value = Screen.AllTemplatesAndCharges
    }

    override fun onItemClick(item: ListItem) {
        itemClicks.value = ItemAction.ItemClick(item)
    }
}
