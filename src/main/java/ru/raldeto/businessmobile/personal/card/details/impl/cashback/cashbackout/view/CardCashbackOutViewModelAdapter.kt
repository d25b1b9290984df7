package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.confirm.ConfirmationWizardFactory
import app.cards.CardsGroup
import app.cashback.CashbackViewModel
import app.cashback.ErrorDialogShower
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import viewmodel.CardCashbackOutViewModel

/**
 * The points withdrawal screen's view model as CardCashbackOutFragment reads it, over the withdrawal's
 * implementation ([CardCashbackOutViewModelImpl], whose members carry the CashbackViewModel names): the
 * loaded cards, as [CardsListUpdater] shows them, and conversion scale become the screen's accounts and
 * scheme, a finished withdrawal its success state, a failed one's message the dialog of
 * app.cashback.ErrorDialogShower, and each confirmation stage the withdrawal reaches the wizard's intent
 * (as app.cashback.ConfirmationLauncher builds it).
 */
class CardCashbackOutViewModelAdapter(
    private val impl: CashbackViewModel,
    private val fragment: CardCashbackOutFragment
) : CardCashbackOutViewModel {

    override val state: LiveData<ConversionSchemeState> = MediatorLiveData<ConversionSchemeState>().apply {
        addSource(impl.getState()) { loadState ->
            when (loadState) {
                is CardCashbackOutState.Loading -> value = ConversionSchemeState.Loading
                is CardCashbackOutState.Error -> value = ConversionSchemeState.Error(loadState.message)
                is CardCashbackOutState.Loaded -> value = ConversionSchemeState.Content(conversionData(loadState.data))
                null -> Unit
            }
        }
        addSource(impl.getPointsField()) { actionState ->
            // A withdrawal under way or failed leaves the form as it is (the dialog state and the error dialog show them).
            if (actionState == CardCashbackOutActionState.Succeeded) value = ConversionSchemeState.Success
        }
    }

    init {
        impl.getErrorMessage().observe(fragment, ErrorDialogShower(fragment)::invoke)
    }

    override val balance: LiveData<Double> get() = impl.getBalance()

    override val points: MutableLiveData<Double> get() = impl.getPoints()

    /** The tier's points, which bound what may be withdrawn. */
    override val availablePoints: LiveData<Double> get() = impl.getSelectedCard()

    override val rublesAmount: LiveData<Double> get() = impl.getCashback()

    /** The tier's points as the card showed them. */
    override val pointsLabel: LiveData<String> get() = impl.getAmountField()

    /** Shown while the withdrawal is being sent. */
    override val dialogState: LiveData<DialogState> = MediatorLiveData<DialogState>().apply {
        addSource(impl.getPointsField()) {
            value = if (it is CardCashbackOutActionState.Processing) DialogState.Shown else DialogState.Hidden
        }
    }

    override val viewConfirmationScreen: LiveData<Intent> = SingleObserverLiveData<Intent>().also { intents ->
        impl.getConfirmationStage().observe(fragment) { holder ->
            intents.value = Intent(fragment.requireContext(), ConfirmationWizardActivity::class.java)
                .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                .putExtra("initialStage", holder.stage)
        }
    }

    /** The load gave no card to withdraw the points to: the screen closes. */
    override val loadAccountsEvent: LiveData<Unit> = SingleObserverLiveData<Unit>().also { event ->
        impl.getState().observe(fragment) {
            if (it is CardCashbackOutState.Loaded && it.data.cards.isEmpty()) event.value = Unit
        }
    }

    override fun selectAccount(index: Int) = impl.selectTab(index)

    override fun onTransferClick() = impl.onRefresh()

    private fun conversionData(group: CardsGroup): ConversionSchemeState.ConversionData {
        val cards = ArrayList<CardCashbackOutFragment.ProductInfo>()
        CardsListUpdater(cards, fragment).invoke(CardCashbackOutState.Loaded(group))
        val accounts = cards.map {
            ConversionSchemeState.Account(it.title, it.productName, it.maskedNumber, it.subtitle, it.logo)
        }
        val intervals = group.summary.intervals
        val segments = intervals.mapIndexed { index, interval ->
            ConversionSchemeState.Segment(interval.start, interval.end, index == intervals.lastIndex)
        }
        return ConversionSchemeState.ConversionData(accounts, ConversionSchemeState.Scheme(group.summary.total, segments))
    }
}
