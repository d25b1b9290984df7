/*
 * Contract between the second-form loan configurator screen and its view model: the view sends
 * actions through submit and setInsuranceSelected, writes amount, period and issue date straight
 * into the mutable LiveData fields, and observes screen state, one-shot effects, loaded conditions
 * and whether submit is enabled.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.threeten.bp.LocalDate
import app.livedata.DistinctLiveData
import loan.agreement.model.AgreementBlock
import loan.agreement.model.AgreementContent
import loan.agreement.model.LoanConditions
import screen.args.AgreementArgs

interface JalriRexRequestSecondFormConfiguratorViewModel {
    fun submit()
    fun setInsuranceSelected(id: Int, selected: Boolean)

    val state: LiveData<ScreenState>
    val effects: LiveData<Effect>
    val productInfo: MutableLiveData<AgreementContent>

    val conditions: MutableLiveData<LoanConditions>
    val insuranceOptions: MutableLiveData<List<AgreementBlock>>

    val amount: MutableLiveData<Int>
    val period: DistinctLiveData<Int>
    val interestRate: MutableLiveData<Double>

    /**
     * Selection state keyed by insurance block minValue, where true means the block is chosen.
     */
    val insurances: MutableLiveData<Map<Int, Boolean>>

    val issueDate: MutableLiveData<LocalDate?>

    val submitEnabled: LiveData<Boolean>

    sealed class ScreenState {
        object Loading : ScreenState()
        class Empty : ScreenState()
        object Ready : ScreenState()
    }

    sealed class Progress {
        object Shown : Progress()
        object Hidden : Progress()
    }

    /**
     * One-off events; Navigate carries the agreement arguments built on submit.
     */
    sealed class Effect {
        class Navigate(
            val request: AgreementArgs?
        ) : Effect()
        class ShowDialog(val title: String?, val message: String?) : Effect()
        class ShowError(val errorMessage: String?) : Effect()
    }
}
