/*
 * Defines what the security-question collection screen reads from and calls on its view model:
 * LiveData for load state, progress, the answer rows and the add, filled and save flags, plus
 * one-shot scroll, edit and error signals. Each answer row carries its own question, text and
 * validity streams. Event values are what CommandNavigator turns into router calls.
 */
package ru.raldeto.businessmobile.common.securityquestions.impl.collection.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import security.SecurityQuestion

interface QuestionsCollectionViewModel {
    val state: LiveData<State>
    val events: LiveData<Event>
    val progressVisible: MutableLiveData<Boolean>
    val answers: MutableLiveData<List<QuestionAnswer>>
    /**
     * A plain list rather than LiveData, so readers must read it again after selecting or
     * deleting. The implementation keeps it to the questions no row has chosen.
     */
    val availableQuestions: List<SecurityQuestion>
    val addEnabled: MutableLiveData<Boolean>
    val allAnswersFilled: MutableLiveData<Boolean>
    val loading: MutableLiveData<Boolean>
    /** False while the answers are being saved (see [loading]). */
    val saveEnabled: LiveData<Boolean>
    val scrollPosition: SingleObserverLiveData<Int>
    val editCancelled: SingleObserverLiveData<Unit>
    val errorMessage2: LiveData<String>

    interface QuestionAnswer {
        val isNew: Boolean
        val selectedQuestion: MutableLiveData<SecurityQuestion>
        val answerText: MutableLiveData<String>
        val completedEvent: SingleObserverLiveData<Boolean>
        val valid: MediatorLiveData<Boolean>
        fun startEdit()
        fun delete()
    }

    enum class State {
        Loading, Data, Error
    }

    enum class Event {
        HandleQuestionCollectionDone, HandleQuestionCollectionSkipped, HandleQuestionCollectionFailed
    }

    fun next()
    fun skip()

    /** The screen's back button (its binding's first action): skips the questions, as nothing else calls [skip]. */
    fun back() = skip()
    fun selectQuestion(question: String)
    fun cancelEditing()
    fun close()
}
