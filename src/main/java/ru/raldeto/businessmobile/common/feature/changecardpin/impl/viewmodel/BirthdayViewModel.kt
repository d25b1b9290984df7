/*
 * Contract for the date-of-birth step: the screen edits birthday, calls submit, shows progress
 * while state is Progress and reacts to each SubmitResult.
 */
package ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData

interface BirthdayViewModel {

    val birthday: MutableLiveData<String>

    val submitResult: SingleObserverLiveData<SubmitResult>

    val state: LiveData<UiState>

    fun submit()

    sealed class SubmitResult {

        object Success : SubmitResult()

        class Failure(val message: String? = null) : SubmitResult()
    }

    enum class UiState {
        Normal,
        Progress
    }
}
