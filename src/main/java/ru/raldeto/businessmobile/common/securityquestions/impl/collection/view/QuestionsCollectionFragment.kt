/*
 * Shows an editable list of security-question answers and connects it to its view model. onCreate
 * builds the provider chain and gets the fragment-scoped QuestionsCollectionViewModelImpl. It then
 * takes the router from the fragment arguments and subscribes to the view model's outputs and to
 * the question picker's fragment result. onCreateView inflates the data-bound layout and hands it
 * a CollectionState. That state passes view-model LiveData to the binding and keeps the adapter's
 * items as one QuestionItem per answer, followed by an AddQuestionItem while adding is enabled.
 * Each QuestionItem adapts one answer model to its row.
 */
package ru.raldeto.businessmobile.common.securityquestions.impl.collection.view

import app.support.fragmentUserComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import helpers.ActivityHelper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.bindings.QuestionsCollectionBinding
import callbacks.ScrollPositionTask
import callbacks.ScrollViewTask
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull
import app.inject.module.ModuleProviderFactory as ServiceFactory
import app.inject.module.ModuleProviderFactory as ServiceProvider
import app.questions.picker.SendTextAction
import app.questions.picker.ShowPickerAction
import velrotra.FeatureServiceFactoryProvider as FeatureDependencies
import app.provider.account.TokenProvider as FeatureNavigatorProvider
import app.questions.ui.QuestionsFragmentArgs
import app.securityquestions2.QuestionsListener
import app.ui.Lockable
import app.ui2.Amount as ItemAdapter
import providers.ServiceProvider as SwitchingProvider
import com.idamobile.android.RaldeTo.R
import app.inject.module.ModuleProviderFactory as ModuleProviderDispatcher
import app.factory.ViewModelFactory as ProviderDispatcher
import androidx.fragment.app.setFragmentResultListener as listenFragmentResult
import app.viewmodels.SwitchingProvider as ViewModelInstanceProvider
import viewutils.ViewUtils
import security.SecurityQuestion
import security.SecurityQuestionType

class QuestionsCollectionFragment : Fragment(), Lockable {

    /**
     * Set in onCreate. CollectionState reads it while it is constructed, so the state must only be
     * built after onCreate, as onCreateView does.
     */
    lateinit var viewModel: QuestionsCollectionViewModel
    lateinit var router: QuestionsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = fragmentUserComponent()

        // Builds the screen's dependency graph and injects the view model and router
        val module = QuestionsFragmentArgs(this)
        val activityHelper = ActivityHelper()
        val features = FeatureDependencies(component)
        val serviceProvider = ServiceProvider(activityHelper, features, 12)
        val switchingProvider = SwitchingProvider(serviceProvider, 5)
        val moduleProvider = ModuleProviderDispatcher(module, switchingProvider, 6)
        val navigatorProvider = FeatureNavigatorProvider(component)
        val dispatcher = ProviderDispatcher(moduleProvider, navigatorProvider, 5)
        val serviceFactory = ServiceFactory(module, dispatcher, 7)
        val viewModelProvider = ViewModelInstanceProvider(serviceFactory, 7)
        // DoubleCheck.provider memoizes the wrapped provider, so the factory reuses one instance
        // instead of building a new one on every request.
        val factory = ViewModelFactory(DoubleCheck.provider(viewModelProvider))

        val fragment = module.fragment
        // The instance is keyed on the fragment's ViewModelStore, so the same view model is
        // returned while that store lives, including across view recreation.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(QuestionsCollectionViewModelImpl::class.java)
        // Registering it as a lifecycle observer lets the view model react to the fragment's
        // lifecycle events.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl

        val listener = module.args.questions.getQuestionsCallbacks(fragment)
        // Fails immediately with an exception if the arguments give no callback, rather than
        // leaving router uninitialized.
        Preconditions.checkNotNullFromProvides(listener)
        router = listener

        // These subscriptions are made in onCreate, before any view exists, so they are tied to
        // the fragment rather than to its view.
        observeNonNull(viewModel.editCancelled, ShowPickerAction(this))
        observeNonNull(viewModel.events, CommandNavigator(this))
        observeNonNull(viewModel.errorMessage2, SendTextAction(this))

        // The picker returns its choice under this key. A result bundle without the string is
        // ignored, and the view model is not called.
        listenFragmentResult("SELECTED_QUESTION_REQUEST_KEY") { _, result ->
            result.getString("SELECTED_QUESTION_RESULT")?.let { selectedQuestion ->
                viewModel.selectQuestion(selectedQuestion)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<QuestionsCollectionBinding>(
            inflater,
            R.layout.fragment_questions_collections,
            container,
            false
        ).also {
            // Binding to the view's lifecycle stops LiveData updates to the layout once the view
            // is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            // A new CollectionState, and therefore a new adapter, is created each time the view is
            // recreated.
            it.viewModel = CollectionState()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setupView(this)
    }

    inner class CollectionState {

        val isLoading: LiveData<Boolean> = viewModel.progressVisible

        /**
         * Starts with an empty mutable list. The observers below fill it and cast items back to
         * MutableList, which relies on this list being the one passed here.
         */
        val questionsAdapter: ItemAdapter<Any> = ItemAdapter<Any>(11, viewLifecycleOwner, mutableListOf())
            .apply {
                register(QuestionItem::class.java, R.layout.questions_collection_question_item, null)
                register(AddQuestionItem::class.java, R.layout.questions_collection_add_question_item, null)
                build()
            }

        init {
            // Rebuilds the whole list on every emission. For example, three answers with
            // addEnabled true give rows Q0, Q1, Q2, Add. If addEnabled is false or still null,
            // only the three question rows appear.
            observeInViewLifecycle(viewModel.answers) { answers ->
                val currentItems = questionsAdapter.items as MutableList<Any>
                currentItems.clear()
                val newItems = answers.mapIndexed { index, question ->
                    QuestionItem(question, index)
                }
                currentItems.addAll(newItems)
                if (viewModel.addEnabled.value == true) {
                    currentItems.add(AddQuestionItem())
                }
                questionsAdapter.notifyDataSetChanged()
            }
        }

        val isValid: LiveData<Boolean> = viewModel.allAnswersFilled

        val isSaveEnabled: LiveData<Boolean> = viewModel.saveEnabled

        /**
         * True only while the view model's state is Loading. Every other state maps to false.
         */
        val state = viewModel.state.map {
            it == QuestionsCollectionViewModel.State.Loading
        }

        val selectedPosition = MutableLiveData<Int>()
        val selectedResult = MutableLiveData<Boolean>()

        /** The screen, whose view model the binding's buttons call. */
        val fragment get() = this@QuestionsCollectionFragment

        /** The list's adapter, under the binding's name. */
        val adapter get() = questionsAdapter

        /** The row the list scrolls to, under the name the binding and CallbackRunnable read. */
        val selectedIndex get() = selectedPosition

        /** The back button shows (and the close button hides) while [isLoading] holds, as the binding reads it. */
        val backVisible: LiveData<Boolean> get() = isLoading

        /** The next button's progress mode: the answers are being saved. */
        val hasError: LiveData<Boolean> get() = viewModel.loading

        init {
            // Posting defers the scroll to a later main-thread message instead of running it
            // inside the observer callback.
            observeInViewLifecycle(viewModel.scrollPosition) { position ->
                Handler(Looper.getMainLooper()).post(ScrollPositionTask(this, 5, position))
            }

            // Toggles only the trailing add row, without rebuilding the list. The check on the
            // last item means a repeated true does not add a second row. A repeated false never
            // removes a question row.
            observeInViewLifecycle(viewModel.addEnabled) { enabled ->
                with(questionsAdapter.items as MutableList<Any>) {
                    if (enabled) {
                        if (lastOrNull() !is AddQuestionItem) {
                            add(AddQuestionItem())
                            questionsAdapter.notifyDataSetChanged()
                        }
                    } else {
                        if (lastOrNull() is AddQuestionItem) {
                            removeAt(lastIndex)
                            questionsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    inner class QuestionItem(
        val model: QuestionsCollectionViewModel.QuestionAnswer,
        itemIndex: Int,
    ) : ItemAdapter.Item {
        /**
         * Numbering starts at one, so index 0 shows as item 1.
         */
        val title = getString(R.string.control_question_item_title, itemIndex + 1)
        val hint: MediatorLiveData<String> = model.selectedQuestion.map { it.text }
        val inputText: MutableLiveData<String> = model.answerText
        /**
         * The tag is unique per row index. The completedEvent observer below uses it to find this
         * row's input in the fragment view.
         */
        val inputTag = "question_input_$itemIndex"
        /**
         * The id equals the index. The add row uses -1, so it never collides with a question row's
         * id.
         */
        val id = itemIndex.toLong()
        val enabled = model.isNew
        val hasErrorLive = model.valid
        /**
         * Shows a date mask only for DATE questions and null for any other type or for no
         * question. It is filled from the current value at once, so it holds a value before the
         * source first emits.
         */
        val placeholder = MediatorLiveData<String?>().apply {
            fun updateHint(question: SecurityQuestion?) {
                value = when (question?.type) {
                    SecurityQuestionType.DATE -> "**.**.****"
                    else -> null
                }
            }
            addSource(model.selectedQuestion, ::updateHint)
            updateHint(model.selectedQuestion.value)
        }

        override fun getItemId(): Long {
            return id
        }

        init {
            val handler = Handler(Looper.getMainLooper())
            // When the answer reports completion, the row's input is found by its tag and a scroll
            // task is posted. If the fragment has no view or the tag is not found, nothing
            // happens.
            model.completedEvent.observeForever { completed ->
                if (completed == true) {
                    view?.findViewWithTag<View?>(inputTag)?.let { itemView ->
                        handler.post(ScrollViewTask(itemView, 4, handler))
                    }
                }
            }
        }
    }

    inner class AddQuestionItem : ItemAdapter.Item {
        /** The screen, whose view model the add row's click opens the question picker through. */
        @JvmField val fragment = this@QuestionsCollectionFragment

        override fun getItemId(): Long {
            // A fixed id that cannot clash with question rows, whose ids are indexes from 0
            // upward.
            return -1L
        }
    }

    /**
     * Always reports the screen as locked, whatever the view model's state.
     */
    override fun isLocked(): Boolean = true
}
