/*
 * Loads a security question from the repository, submits the user's answer, and publishes the
 * results as LiveData events for the screen. onCreate starts the first load only while no state
 * exists yet. submitAnswer sends the current answer together with the current question, then maps
 * each Outcome either to an event or, for Loading, to a reset and a new question load. Every
 * subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package ru.raldeto.businessmobile.common.securityquestions.impl.application.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.message.ServiceError
import app.auth.outcome.Outcome
import account.data.ItemRepository
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import security.SecurityAnswer
import security.SecurityQuestion

internal class SecurityQuestionApplicationViewModelImpl(
    private val interactor: ItemRepository
) : ViewModel(),
    DefaultLifecycleObserver,
    SecurityQuestionViewModel {

    private val disposable = CompositeDisposable()

    fun loadQuestion() {
        state.value = SecurityQuestionViewModel.Event.Loading
        interactor.getAll().subscribeBy(
            onError = {
                val errorMessage = (it as? ServiceError)?.errorMessage ?: ""
                state.value = SecurityQuestionViewModel.Event.Error(
                    message = errorMessage,
                    closable = true
                )
            },
            onSuccess = {
                state.value = SecurityQuestionViewModel.Event.Idle
                answerStatus.value = it
            }).addTo(disposable)

    }

    override val state = MutableLiveData<SecurityQuestionViewModel.Event>()
    override val answerStatus = MutableLiveData<SecurityQuestion>()
    override val answerText = MutableLiveData<String?>()
    override val nextEnabled = MutableLiveData(false)
    override val inProgress = MutableLiveData(false)

    init {
        // Keeps nextEnabled in step with the input: null or "" disables it, and "a" enables it.
        answerText.observeForever {
            nextEnabled.value = it?.isNotEmpty() == true
        }
    }

    override fun onCleared() {
        disposable.dispose()
    }

    override fun submitAnswer() {
        inProgress.value = true
        // Both answerText and answerStatus must already hold values, otherwise the !! throws
        // before the request is made.
        interactor.load(SecurityAnswer(answerText.value!!, answerStatus.value!!)).subscribeBy(
            onError = {
                inProgress.value = false
                val serviceError = it as? ServiceError
                val errorMessage = serviceError?.errorMessage ?: ""
                val closable = (serviceError?.errorCode ?: 0) == 5
                state.value = SecurityQuestionViewModel.Event.Error(
                    message = errorMessage,
                    closable = closable
                )
            },
            onSuccess = {
                when (it) {
                    is Outcome.Message2 -> state.value = SecurityQuestionViewModel.Event.Accepted(it.text!!)
                    is Outcome.Failure -> state.value = SecurityQuestionViewModel.Event.Completed(it.message!!)
                    is Outcome.Loading -> run {
                        // For a Loading outcome, the progress flag and the typed answer are reset
                        // and a new question is fetched, which emits Loading again.
                        inProgress.value = false
                        answerText.value = null
                        loadQuestion()
                    }
                    is Outcome.Idle -> state.value = SecurityQuestionViewModel.Event.Error("", true)
                }
            }).addTo(disposable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // State is null only before the first load, so a later onCreate on the same instance keeps
        // the question already loaded.
        if (state.value == null) {
            loadQuestion()
        }
    }
}
