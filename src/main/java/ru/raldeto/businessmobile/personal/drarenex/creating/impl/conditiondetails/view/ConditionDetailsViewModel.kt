/*
 * Contract for the condition details screen: confirm() starts confirmation, and the getters expose
 * live data for the info, title, argument type, details, one-shot error messages and a loading
 * flag.
 */
package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view

import androidx.lifecycle.MutableLiveData
import app.accum.AccumType
import app.livedata.SingleObserverLiveData
import conditioninfo.ConditionDetails
import conditioninfo.ConditionInfo

interface ConditionDetailsViewModel {
    fun confirm()

    fun getInfo(): MutableLiveData<ConditionInfo?>

    fun getTitle(): MutableLiveData<String?>

    fun getArgsState(): MutableLiveData<AccumType>

    fun getDetails(): MutableLiveData<ConditionDetails?>

    fun getErrorMessages(): SingleObserverLiveData<String?>

    fun getLoading(): MutableLiveData<Boolean>

    /**
     * Loading and Error are set by the implementation around its info request.
     */
    enum class ConditionDetailsState {
        Loading,
        Data,
        Error,
    }
}
