/*
 * Declares what the launch screen binds to: loading state, consent, the two texts and
 * consentRequired. It also declares the agree and close actions.
 */
package ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface BcsLaunchViewModel {

    val state: LiveData<ViewState>

    val consent: MutableLiveData<Boolean?>

    val termsText: MutableLiveData<String?>

    val infoText: MutableLiveData<String>

    fun onAgree()

    fun close()

    enum class ViewState {
        Loading,
        Data,
        LoadingInfoError,
    }

    val consentRequired: MutableLiveData<Boolean>
}
