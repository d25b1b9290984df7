/*
 * Drives a chat screen: a fragment that builds its own dependency graph, shows the message list,
 * and reports file errors. onAttach wires the feature component through the client, api,
 * repository, interactor and service factories into a ChatUIViewModelImpl, and also creates the
 * item binding factory and the attachment picker. onCreate then subscribes to the view model's
 * error streams, and onCreateView inflates the binding with a ChatUIFragmentBindings instance.
 * That instance pushes view model items into the adapter, derives a has-text flag from the message
 * input and forwards history visibility to the view model. The order matters: viewModel must be
 * assigned in onAttach before onCreate reads it, and the bindings need viewLifecycleOwner, which
 * exists only once the view is being created.
 */
package ru.raldeto.businessmobile.common.chatui.impl

import app.support.findComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.ui2.Amount
import api.ChatApiFactory
import args.BundleArgs
import app.chat.attachment.AttachmentPicker
import attachment.AttachmentPickerImpl
import app.chat.attachment.ChatUiCallbacks
import chat.model.ChatFeatureFlag
import chatdi.ChatComponentProvider
import chatdi.ChatHolderProvider
import chatdi.ChatInteractorProvider
import chatdi.ChatRepositoryProvider
import chatui.ChatUIFragmentHolder
import app.file.attachment.BaseFileItem
import chatmodel.ChatItem
import attachment.ChatUIViewModel
import app.file.attachment.EmptyFileItem
import app.file.attachment.FailedStatusItem
import app.file.attachment.FileErrorItem
import app.file.attachment.FileErrorType
import app.file.attachment.FileProgressItem
import app.file.attachment.FileReadyItem
import app.file.attachment.PendingStatusItem
import app.file.attachment.SucceededStatusItem
import client.ChatClientFactory
import app.chatui.databinding.ChatFragmentBindingBase
import interactor.ChatInteractorFactory
import items.ItemBindingModelFactory
import items.ItemBindingModelFactoryImpl
import app.ui.listener2.ItemModels
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull
import app.livedata.observeWithCallback
import locale.LocaleProvider
import module.ComponentBuilder
import provider.ChatViewModelProvider
import repository.ChatRepositoryFactory
import ru.raldeto.businessmobile.common.chatui.impl.view.ChatRecyclerView
import ru.raldeto.businessmobile.common.chatui.impl.viewmodel.ChatDateItem
import ru.raldeto.businessmobile.common.chatui.impl.viewmodel.ChatUIViewModelImpl
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import service.ChatServiceFactory
import app.questions.model.UploadRequest

/**
 * Экран открытия чата.
 */
class ChatUIFragment : Fragment(), ChatUiCallbacks, ActivityAttachable {

    /**
     * Assigned in createViewModels; the adapter uses it to turn each ChatItem into the model its
     * row layout binds to.
     */
    lateinit var itemBindingModelFactory: ItemBindingModelFactory

    /**
     * Registered during construction, because the Activity Result API needs the registration to
     * happen before the fragment is created. A denied permission does nothing; a granted one opens
     * the camera through the picker set up in onAttach.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            loadedFileController.startCamera()
        }
    }

    /**
     * Assigned only in createViewModels, so reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChatUIViewModel

    lateinit var loadedFileController: AttachmentPicker

    /**
     * Read once, on first access, and null when the arguments hold no flag; a value of another
     * type fails the cast with ClassCastException.
     */
    private val args by lazy {
        BundleArgs.read(arguments) as ChatFeatureFlag?
    }

    /**
     * Running the setup here rather than in onCreate makes viewModel available to the observers
     * registered in onCreate.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        createViewModels()
    }

    // Собирает зависимости экрана вручную и создаёт ViewModel
    private fun createViewModels() {
        // Later cast to LocaleProvider, so the component must implement it or a ClassCastException
        // is thrown.
        val featureComponent = findComponent(this)
        val fragmentHolder = ChatUIFragmentHolder(this)
        val componentBuilder = ComponentBuilder()
        val repositoryProvider = ChatRepositoryProvider(featureComponent)
        // Built from the inside out: client, then api, then repository, then interactor, then the
        // service factory that wraps them.
        val serviceFactory = ChatServiceFactory.create(
            componentBuilder,
            ChatInteractorFactory.create(
                ChatRepositoryFactory.create(
                    componentBuilder,
                    ChatApiFactory.create(
                        ChatClientFactory.create(componentBuilder, ChatInteractorProvider(featureComponent))
                    )
                ),
                ChatHolderProvider(0, fragmentHolder),
                ChatComponentProvider(featureComponent)
            )
        )
        // DoubleCheck makes the wrapped provider create its instance once and return that same
        // instance on every later get.
        val viewModelProvider = DoubleCheck.provider(ChatViewModelProvider(repositoryProvider, serviceFactory, 1))
        val viewModelFactory = DaggerViewModelFactory(viewModelProvider)
        val fragment = fragmentHolder.fragment
        // With the fragment as store owner, an existing ChatUIViewModelImpl is returned across
        // configuration changes, and the factory is used only when none is stored yet.
        val impl = ViewModelProvider(fragment, viewModelFactory).get(ChatUIViewModelImpl::class.java)
        // Lets the view model react to this fragment's lifecycle events.
        fragment.lifecycle.addObserver(impl)
        viewModel = impl
        val fragmentContext = fragment.requireContext()
        val locale = (featureComponent as LocaleProvider).provideLocale()
        // Throws instead of passing a null locale into the binding factory.
        Preconditions.checkNotNullFromComponent(locale)
        itemBindingModelFactory = ItemBindingModelFactoryImpl(fragmentContext, locale)
        loadedFileController = AttachmentPickerImpl(fragment, fragment)
    }


    override fun onFileError() {
        showErrorMessage(getString(R.string.chat_error_open_file))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each error type is mapped to its own localized text and shown as a snackbar.
        observeNonNull(viewModel.router) {
            showErrorMessage(
                when (it) {
                    FileErrorType.UnsupportedFileType -> getString(R.string.chat_error_unsupported_file_type)
                    FileErrorType.FileOpenError -> getString(R.string.chat_error_open_file)
                    FileErrorType.FileSendError -> getString(R.string.chat_error_send_file)
                }
            )
        }
        // Any non-null error clears the picker's temporary files so unsent attachments are
        // dropped.
        observeNonNull(viewModel.error) { removeUnsentFiles() }
    }

    private fun showErrorMessage(message: String) {
        // Before onCreateView or after onDestroyView there is no view, and the message is silently
        // dropped.
        val view = view ?: return
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .show()
    }

    private fun removeUnsentFiles() {
        loadedFileController.clearTempFiles()
    }

    override fun onFileSelected(uploadRequest: UploadRequest) {
        viewModel.openFile(uploadRequest)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        val binding = ChatFragmentBindingBase.inflate(inflater, container, false).apply {
            // Binds LiveData to the view's lifecycle, so updates stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Created here because the bindings read viewLifecycleOwner while they are being
            // built.
            handlers = ChatUIFragmentBindings()
            // The toolbar is hidden only while the keyboard is open, which leaves more room for
            // the list.
            observeInViewLifecycle(KeyboardStatusLiveData(this@ChatUIFragment)) { keyboardStatus ->
                toolbar.visibility = if (keyboardStatus == KeyboardStatus.OPEN) View.GONE else View.VISIBLE
            }
        }
        return binding.root
    }

    override fun attachActivity(activity: BaseActivity) {
        // If the view does not exist yet, null is passed and no toolbar is installed.
        activity.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
        // The up arrow is shown only when the flag is present and enabled; missing arguments leave
        // it off.
        if (args?.enabled == true) {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    inner class ChatUIFragmentBindings {

        /** The screen, which the binding's clicks act on. */
        @JvmField val fragment: ChatUIFragment = this@ChatUIFragment

        init {
            // Every emitted list replaces the adapter's contents.
            observeWithCallback(viewModel.getItems()) { items ->
                itemAdapter.setItems(items)
            }
        }

        @JvmField val downloadState: LiveData<Boolean> = viewModel.downloadState

        @JvmField val messageText = MutableLiveData<String>()
        /**
         * For example, "hi" gives true, while "   " or null gives false.
         */
        @JvmField val hasText: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            addSource(messageText) { text ->
                value = !text.isNullOrBlank()
            }
            // Sets an initial value, false while messageText is still null, so bound views have a
            // state before the first edit.
            value = !messageText.value.isNullOrBlank()
        }

        @JvmField val itemAdapter = ChatItemAdapter(this@ChatUIFragment, viewLifecycleOwner)

        @JvmField val listener = ChatRecyclerListener(this@ChatUIFragment)

        inner class ChatItemAdapter(
            private val fragment: ChatUIFragment,
            owner: LifecycleOwner
        ) : Amount<ChatItem>(11, 4, owner, null) {

            // Links each item class to its row layout.
            init {
                register(ChatDateItem::class.java, R.layout.chat_item_date, null)
                register(EmptyFileItem::class.java, R.layout.chat_item_typing, null)
                register(FileProgressItem::class.java, R.layout.chat_item_incoming_text_message, null)
                register(FileReadyItem::class.java, R.layout.chat_item_incoming_image_message, null)
                register(FileErrorItem::class.java, R.layout.chat_item_incoming_document_message, null)
                register(PendingStatusItem::class.java, R.layout.chat_item_outgoing_text_message, null)
                register(SucceededStatusItem::class.java, R.layout.chat_item_outgoing_image_message, null)
                register(FailedStatusItem::class.java, R.layout.chat_item_outgoing_document_message, null)
            }

            // File items match by session id, so when a file's status changes (say from pending to
            // succeeded) the item with session 7 is still treated as the same row rather than as a
            // removal plus an insertion.
            override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
                return if (oldItem is BaseFileItem && newItem is BaseFileItem) {
                    oldItem.session.id == newItem.session.id
                } else super.areItemsTheSame(oldItem, newItem)
            }

            // Date items get a date model, file items get a message model whose click passes the
            // item's content to showState, EmptyFileItem gets the typing model, and any other type
            // throws NoWhenBranchMatchedException.
            override fun createBindingModel(context: Context, model: ChatItem): ItemModels =
                when (model) {
                    is ChatDateItem -> fragment.itemBindingModelFactory.createDateModel(model)
                    is BaseFileItem -> fragment.itemBindingModelFactory.createMessageModel(
                        { fileItem -> fragment.viewModel.showState(fileItem.content) },
                        model
                    )
                    is EmptyFileItem -> fragment.itemBindingModelFactory.createTypingModel()
                    else -> throw NoWhenBranchMatchedException()
                }

        }

        inner class ChatRecyclerListener(private val fragment: ChatUIFragment) :
            ChatRecyclerView.HistoryShownListener {

            /**
             * Showing the history asks the view model to refresh, and hiding it cancels that
             * request.
             */
            override fun onHistoryShown() {
                fragment.viewModel.onRefresh()
            }

            override fun onHistoryHidden() {
                fragment.viewModel.onCancel()
            }

        }

    }
}
