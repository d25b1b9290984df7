/*
 * Contract between the card info screen and its view model. Its LiveData fields carry loading,
 * result and error states. Its functions start rename, limit, block, activation, download and
 * settings actions. Those functions return nothing, so the screen learns each outcome only by
 * observing the matching field.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.info.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.Optional
import app.livedata.SingleLiveEvent
import app.screens.ScreenState
import app.flags.Flags
import java.io.File

interface CardInfoViewModel {
    val state: LiveData<RenameResult>
    val renameState: MutableLiveData<RenameState>
    val singleEvents: SingleLiveEvent<CardInfoEvent>

    /**
     * In the implementation, blockState and limitState hold Dismiss while their request runs and
     * act as a guard against repeat calls.
     */
    val blockState: MutableLiveData<RenameEvent>
    val limitState: MutableLiveData<RenameEvent>

    val walletState: MutableLiveData<Flags>

    val downloadState: MutableLiveData<Optional<File>>

    fun downloadProductFile(file: File, fileName: String, product: ScreenState)
    fun renameCard(id: Int, newName: String)

    val notificationsEnabled: MutableLiveData<Boolean>

    fun changeLimit(enabled: Boolean)

    fun activateCard()

    /** The confirmation dialog's yes (app.changepin.DialogClickListener kind 1): activates the card. */
    fun confirm() = activateCard()

    val limitEnabled: MutableLiveData<Boolean>

    fun openCardSettings()


    fun changeBlockState(blocked: Boolean)

    /**
     * Progress of renameCard: Loading first, then Success, or Error whose message is null unless
     * the server supplied one.
     */
    abstract class RenameState {
        object Success : RenameState()
        object Loading : RenameState()
        class Error(val message: String?) : RenameState()
    }
}
