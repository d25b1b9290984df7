/*
 * Shows the driver's documents as a list and lets the user add a document of one of three types.
 * onCreate wires the view model by hand, sends its commands to a coordinator and registers it as a
 * lifecycle observer. DocumentsScreen then turns each State the model publishes into visibility
 * flags, a message and list rows. Menu taps and the home button go back to the view model as
 * calls, and it answers through commands.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view

import app.support.activityUserComponent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import app.databinding.penalties.DocumentListBinding
import lanmeno.DocumentsRepositoryProvider as ProviderDispatcher
import documents.CommandObserver
import documents.DocumentsCoordinator
import documents.DocumentsViewModel
import entities.Document
import entities.Document.Type.DriverLicenses
import entities.Document.Type.Uin
import entities.Document.Type.VehicleRegistrationLicenses
import lanmeno.DocumentsViewModelProvider as IndexedFactory
import formatting.mask
import app.lanmeno.ActivityHolder
import lanmeno.LanmenoModule
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.livedata.observeWithCallback
import lanmeno.DocumentsSourceBinding as SwitchingProvider
import lanmeno.DocumentsSourceProvider as ProviderSwitch
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State.Data
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State.Empty
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State.ErrorMessage
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State.UnknownError
import lanmeno.DocumentsApiProvider as ServiceProvider
import lanmeno.DocumentsRepositoryBinding as SecondarySwitchProvider
import dagger.internal.DoubleCheck
import app.ui2.Amount

/**
 * Список документов водителя LANMENO
 *
 * Item:
 * - Тип документа (прав, ПТС)
 * - номер
 * Action: Добавление документа.
 */
class LanmenoDocumentsActivity : AppCompatActivity(), LanmenoDocumentsMenu.DocumentsMenuListener {

    /**
     * Assigned in onCreate before DocumentsScreen is built, because the screen's property
     * initializers read viewModel.state while it is being constructed.
     */
    internal lateinit var viewModel: DocumentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        val holder = ActivityHolder(this)
        val lanmenoModule = LanmenoModule(activityUserComponent(this))
        // The provider chain is built step by step, each provider wrapping the previous one with
        // the holder or module. The last one feeds the view model factory, and DoubleCheck wraps
        // it so it creates its value at most once.
        val serviceProvider = ServiceProvider(holder, lanmenoModule, 23)
        val dispatcher = ProviderDispatcher(serviceProvider, 20)
        val switchProvider = SecondarySwitchProvider(holder, dispatcher, 27)
        val providerSwitch = ProviderSwitch(switchProvider, 11)
        val providerModule = SwitchingProvider(holder, providerSwitch, 28)
        val factory = DaggerViewModelFactory(DoubleCheck.provider(IndexedFactory(providerModule, 15)))
        val activity = holder.activity
        val coordinator = DocumentsCoordinator(activity)
        // The model comes from an activity-scoped ViewModelProvider, so a recreated activity gets
        // the same model. Adding it as a lifecycle observer makes its onCreate callback start the
        // first load.
        val model = ViewModelProvider(activity, factory).get(LanmenoDocumentsViewModelImpl::class.java)
        activity.lifecycle.addObserver(model)
        val commands = model.commands
        // The coordinator gets the model as its documents lifecycle, and the commands the model
        // emits reach the coordinator through CommandObserver.
        coordinator.documentsLifecycle = model
        observeNonNull(activity, commands, CommandObserver(coordinator))
        viewModel = model
        super.onCreate(savedInstanceState)

        val binding = DocumentListBinding.inflate(LayoutInflater.from(this), null, false)
        binding.lifecycleOwner = this
        binding.menuBinding.menu.setListener(this)

        // The layout binds to this screen object. The lifecycleOwner set above lets its LiveData
        // fields update the views.
        binding.item = DocumentsScreen()
        setContentView(binding.root)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The up arrow does not finish the activity here. The view model emits a BackCommand, and the
     * coordinator handles it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            viewModel.onBackClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Each add action only names the document type, and the view model turns it into an
     * OpenTypeCommand.
     */
    override fun onAddUin() {
        viewModel.openDocument(Uin)
    }

    override fun onAddDriverLicense() {
        viewModel.openDocument(DriverLicenses)
    }

    override fun onAddCarRegistration() {
        viewModel.openDocument(VehicleRegistrationLicenses)
    }

    /**
     * Every property is derived from viewModel.state, so one state change updates the loader,
     * message, list and add button together.
     */
    inner class DocumentsScreen() {
        val adapter = Amount<DocumentItem>(11, this@LanmenoDocumentsActivity)
        val listAdapter: Amount<*> = adapter

        val isDataState =
            viewModel.state.map { it is Data }
        val isLoading =
            viewModel.state.map { it == State.Loading }
        /**
         * Empty is in both this flag and isContentVisible, so for Empty the message and the list
         * area show together.
         */
        val isMessageVisible =
            viewModel.state.map { it == UnknownError || it == Empty || it is ErrorMessage }
        val isContentVisible =
            viewModel.state.map { it is Data || it == Empty }
        /**
         * Reads as (Data and canAddMore) or Empty. With 4 documents canAddMore is true and the
         * button shows, with 5 it is hidden, and with no documents it shows.
         */
        val isActionVisible =
            viewModel.state.map { it is Data && it.canAddMore || it == Empty }
        val message =
            viewModel.state.map { value ->
                when {
                    value == Empty -> {
                        val first = getString(R.string.lanmeno_no_driver_documents1)
                        val second = getString(R.string.lanmeno_no_driver_documents2)
                        // The two paragraphs are joined by two newline characters, which the spans
                        // below skip.
                        val string: String = String.format("%s\n\n%s", first, second)
                        SpannableStringBuilder(string).apply {
                            val darkFontColor = Color.parseColor("#3b424c")
                            // The first paragraph's spans run from 0 to first.length. With a
                            // 10-character first string they cover indexes 0 to 10, in bold and
                            // the first color.
                            setSpan(ForegroundColorSpan(darkFontColor), 0, first.length, 0)
                            setSpan(StyleSpan(Typeface.BOLD), 0, first.length, 0)

                            val lightFontColor = Color.parseColor("#c5ceda")
                            // Starts at first.length + 2 to skip the two newlines. With a
                            // 10-character first string, the second color covers index 12 to the
                            // end.
                            setSpan(ForegroundColorSpan(lightFontColor), first.length + 2, length, 0)
                        }
                    }
                    value == UnknownError -> getString(R.string.unknown_error)
                    // This may be null, because ErrorMessage allows a null message. Loading and
                    // Data also give null.
                    value is ErrorMessage -> value.message
                    else -> null
                }
            }

        init {
            // Each DocumentItem is rendered with lanmeno_document_item, and its stable id comes
            // from DocumentItem.id.
            adapter.registerLayout(DocumentItem::class.java, R.layout.lanmeno_document_item, null)
            adapter.setHasStableIds(true)

            // Only Data replaces the rows. Other states leave the adapter's items as they were and
            // rely on the visibility flags. The rows are rebuilt in full, each keeping its list
            // index as its position, and the whole adapter is notified.
            observeNonNull(this@LanmenoDocumentsActivity, viewModel.state) { value ->
                if (value is Data) {
                    adapter.setItems(value.documents.mapIndexed { index, document ->
                        DocumentItem(document, index)
                    })
                    listAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    inner class DocumentItem(val model: Document, val position: Int) : Amount.StableId {

        /** The screen, whose context resolves the row's icon and whose view model takes its click. */
        @JvmField val activity = this@LanmenoDocumentsActivity

        /**
         * Uin and any type not listed above get the UIN label.
         */
        val title = getString(
            when (model.type) {
                VehicleRegistrationLicenses -> R.string.lanmeno_penalty_document_label_car_passport
                DriverLicenses -> R.string.lanmeno_penalty_document_label_drive_license
                else -> R.string.lanmeno_penalty_document_label_uin
            }
        )
        val subtitle = when (model.type) {
            // License and registration numbers go through mask with the grouped pattern. Other
            // types show the raw number, or an empty string when it is null.
            DriverLicenses, VehicleRegistrationLicenses -> mask(model.number, "** ** ******")!!
            else -> model.number.orEmpty()
        }

        /**
         * Equal document numbers give equal ids, and a null number hashes to 0.
         */
        override val id = model.number.hashCode().toLong()
        fun itemId(): Long = id
    }
}
