/*
 * Drives the screen where the user picks security questions and types answers, using OffersUseCase
 * to load questions, submit answers and log out. onCreate loads once, moving state from Loading to
 * Data or Error and seeding three empty rows. selectQuestion and filterAvailableQuestions read the
 * lateinit question list, so they need a finished load. Selecting, editing and deleting rows
 * reshape answers and recompute addEnabled, allAnswersFilled and availableQuestions. next and skip
 * each end in a one-shot Event, and the load and submit subscriptions are disposed in onCleared.
 */
package ru.raldeto.businessmobile.common.securityquestions.impl.collection.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import offers.domain.OffersUseCase
import app.livedata.SingleLiveEvent
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionViewModel.State
import security.SecurityAnswer
import security.SecurityQuestion

class QuestionsCollectionViewModelImpl(
    private val interactor: OffersUseCase
) : ViewModel(),
    DefaultLifecycleObserver,
    QuestionsCollectionViewModel {

    /**
     * Row whose question selectQuestion replaces. While this is null, a chosen question is
     * appended as a new row instead. startEdit sets it and cancelEditing clears it.
     */
    private var editedAnswer: QuestionAnswerImpl? = null
    private val compositeDisposable = CompositeDisposable()
    private lateinit var questions: List<SecurityQuestion>

    override val state: MutableLiveData<QuestionsCollectionViewModel.State> = MutableLiveData()
    override val events: SingleLiveEvent<QuestionsCollectionViewModel.Event> = SingleLiveEvent()
    override val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    override val answers: MutableLiveData<List<QuestionsCollectionViewModel.QuestionAnswer>> =
        MutableLiveData()
    override var availableQuestions: List<SecurityQuestion> = emptyList()
        private set
    override val addEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    override val allAnswersFilled: MutableLiveData<Boolean> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val saveEnabled: LiveData<Boolean> = loading.map { !it }
    override val scrollPosition: SingleObserverLiveData<Int> = SingleObserverLiveData()
    override val editCancelled: SingleObserverLiveData<Unit> = SingleObserverLiveData()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Runs on each onCreate of the observing owner. Once data is shown, a re-created screen
        // keeps the loaded rows instead of fetching again.
        if (state.value == State.Data) return
        if (state.value != State.Data) {
            state.value = State.Loading
        }
        // Subscribes with an error handler and a success handler
        val subscribe = interactor.getOffers().subscribeBy({
            if (state.value != State.Data) state.value = State.Error
        }, {
            progressVisible.value = it.hasMore
            questions = it.items
            availableQuestions = it.items
            state.value = State.Data
            // Three blank rows with isNew false. Their observers stay silent, because neither the
            // question nor the text holds a value yet.
            answers.value = (0 until 3).map { QuestionAnswerImpl(false) }
        })
        compositeDisposable.add(subscribe)
    }

    override fun close() {
        events.value = QuestionsCollectionViewModel.Event.HandleQuestionCollectionFailed
    }

    override fun next() {
        loading.value = true
        // Every row must have text and a question here, or the !! throws, as allAnswersFilled is
        // not checked in this method.
        val subscribe = interactor.applyOffers(answers.value!!.map {
            it as QuestionAnswerImpl
            SecurityAnswer(it.answerText.value!!, it.selectedQuestion.value!!)
        }).subscribeBy({
            // On failure a ServiceError shows its message and any other error gives an empty
            // string; loading returns to false so save is enabled again. On success loading stays
            // true and Done is emitted.
            errorMessage.value = if (it is ServiceError) it.errorMessage else ""
            loading.value = false
        }) { events.value = QuestionsCollectionViewModel.Event.HandleQuestionCollectionDone }
        compositeDisposable.add(subscribe)
    }

    override fun skip() {
        // Both handlers are empty, and Skipped is emitted at once without waiting for logout to
        // finish.
        interactor.logout().subscribeBy({}, {})
        events.value = QuestionsCollectionViewModel.Event.HandleQuestionCollectionSkipped
    }

    override fun selectQuestion(text: String) {
        val editedAnswer = editedAnswer
        val selectedQuestion = questions.firstOrNull { it.text == text }
        if (editedAnswer != null) {
            editedAnswer.selectedQuestion.value = selectedQuestion
        } else {
            val answers = answers.value!!
            // Setting the question fires the row's observer, which resets its text to an empty
            // string and recomputes allAnswersFilled before this row is appended.
            // updateAllAnswersFilled below then counts the new row.
            val newAnswer = QuestionAnswerImpl(true).apply {
                this.selectedQuestion.value = selectedQuestion
            }
            this.answers.value = answers + newAnswer
            updateAddEnabled()
            updateAllAnswersFilled()
            scrollPosition.value = this.answers.value!!.size - 1
        }
        filterAvailableQuestions()
    }

    override fun cancelEditing() {
        editedAnswer = null
        editCancelled.value = Unit

    }

    private fun updateAddEnabled() {
        // Adding stays possible below 20 rows: with 19 rows this is true, and after the 20th it
        // turns false.
        addEnabled.value = answers.value!!.size < 20
    }

    private fun updateAllAnswersFilled() {
        allAnswersFilled.value = answers.value!!.none {
            it as QuestionAnswerImpl
            it.answerText.value.isNullOrEmpty() || it.selectedQuestion.value == null
        }
    }

    private fun filterAvailableQuestions() {
        // Compares each loaded question by equals with every row's selected question. Rows without
        // a question exclude nothing.
        availableQuestions = questions.filter { question -> !answers.value!!.map { it.selectedQuestion.value }.contains(question) }
    }

    private val errorMessage = SingleObserverLiveData<String>()
    override val errorMessage2: LiveData<String>
        get () = errorMessage

    inner class QuestionAnswerImpl(override val isNew: Boolean) :
        QuestionsCollectionViewModel.QuestionAnswer {
        override val selectedQuestion: MutableLiveData<SecurityQuestion> = MutableLiveData()
        /**
         * True once a question is selected. It only tracks selectedQuestion while observed, which
         * the mediator in init does forever.
         */
        override val valid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            addSource(selectedQuestion) {
                value = it != null
            }
            value = selectedQuestion.value != null
        }

        override val answerText: MutableLiveData<String> = MutableLiveData<String>()
        override val completedEvent: SingleObserverLiveData<Boolean> = SingleObserverLiveData()

        init {
            // Choosing a question clears the typed answer, also when an edited row's question is
            // replaced.
            selectedQuestion.observeForever {
                answerText.value = ""
            }

            // True when a question is set and the text is non-null. Because picking a question
            // sets the text to an empty string, selecting one already emits completedEvent true.
            MediatorLiveData<Boolean>().apply {
                addSource(valid) {
                    value = it == true && answerText.value != null
                }
                addSource(answerText) {
                    value = valid.value == true && it != null
                }
                value = valid.value == true && answerText.value != null
                observeForever {
                    if (it) completedEvent.value = true
                }
            }

            answerText.observeForever {
                val incomplete = answers.value!!.firstOrNull {
                    it as QuestionAnswerImpl
                    it.answerText.value.isNullOrEmpty() || it.selectedQuestion.value == null
                }
                allAnswersFilled.value = incomplete == null
            }
        }

        override fun startEdit() {
            editedAnswer = this
            editCancelled.value = Unit
        }

        override fun delete() {
            // Identity comparison removes only this row, and the dependent flags and lists are
            // then recomputed.
            answers.value = answers.value!!.filter { it !== this }
            updateAddEnabled()
            updateAllAnswersFilled()
            filterAvailableQuestions()
        }
    }
}
