/*
 * Turns a FormSerializer into view-model cells, per-container section cells and action buttons,
 * and serves the requests those cells make. setScreen builds the main list, one section state for
 * each nested SectionContainer that has items, and buttons whose enabled state follows canSubmit.
 * The cells receive this presenter as their host and report edits through onCellChanged, which
 * recomputes canSubmit and the cells' enabled states. Cell values live in the shared companion map
 * under a prefix set by bindCallbacks, so binding should happen before values are read or written.
 * Uploads, submits, deletions and attachment requests go to the bound ScreenCallbacks, and picked
 * files come back through attachFiles.
 */
package ui.drarotia

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import android.net.Uri
import app.binding8.ButtonItem
import app.binding8.BaseItem
import app.binding8.DateInputItem
import app.binding8.AmountItem
import app.binding8.CheckboxGroupItem
import app.binding8.DocumentToggle as CheckboxItem
import app.binding8.DocumentFieldItem
import app.binding8.DocumentListViewModel
import app.binding8.SelectionItem as DropdownViewModel
import app.binding8.EditableFieldViewModel
import app.binding8.EditableTextFieldViewModel
import app.binding8.EnabledStateHolder
import app.binding8.FilePicker
import app.binding8.SelectionViewModel
import app.binding8.TermsItem
import app.binding8.TitleViewModel
import app.binding8.ToggleItem
import app.binding8.DocumentInput
import app.encoding.proto.LazyFactory
import app.factory2.SessionManager
import androidx.lifecycle.Observer as BankBuilderObserverAdapter
import app.livedata.map
import app.questions.model.AmountFormField
import app.questions.model.CheckboxFormField
import app.questions.model.CheckboxGroupFormField
import app.questions.model.DateFormField
import app.questions.model.TextFormField as DocumentFieldData
import app.questions.model.DocumentInfo
import app.questions.model.DocumentListData
import app.questions.model.NumberPickerFormField as DropdownFormField
import app.questions.model.EditableFieldData
import app.questions.model.EditableTextFieldData
import app.questions.model.FileUploadFormField
import app.questions.model.FormError
import app.questions.model.FormRule
import app.questions.model.FormSerializer
import app.questions.model.FormValidator
import app.questions.model.IdentifiedItem
import app.questions.model.ItemGroup
import app.questions.model.NumberFormField
import app.questions.model.SectionContainer
import app.questions.model.SectionListFormField
import app.questions.model.StaticTextFormField
import app.questions.model.ToggleFormField
import app.questions.model.UploadRequest
import app.questions.model.ValidatedFormField
import app.livedata.ScreenDensityResolver
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.UnsupportedEncodingException
import java.util.HashMap
import java.util.UUID

class UploadScreenPresenter(
    val authManager: SessionManager,
    private val urlTemplateProcessor: ScreenDensityResolver
) : ScreenPresenter, DocumentHost, CellItem {

    companion object {
        // Uploaded document values, keyed by session, screen and cell
        val uploadedDocs: HashMap<String, Any?> = hashMapOf()

        /**
         * Walks the sections depth first and returns every SectionContainer found at any depth,
         * each placed after the containers nested inside it. For example, a section holding C1,
         * whose items hold C2, yields [C2, C1].
         */
        fun collectAttachments(sections: List<ItemGroup>): ArrayList<SectionContainer> {

            val list: ArrayList<SectionContainer> = arrayListOf()

            sections.forEach {
                val sectionsInCell = it.items
                    .filterIsInstance<SectionContainer>()
                    .map { cell ->
                        val generalSectionList = collectAttachments(cell.items)
                        val sectionListFormField = listOf(cell)

                        return@map generalSectionList + sectionListFormField
                    }.flatten()

                list.addAll(
                    sectionsInCell
                )
            }

            return list
        }
    }

    /**
     * Null until bindCallbacks runs; a string template renders it as "null", so keys built before
     * binding differ from the keys built after it.
     */
    private var keyPrefix: String? = null

    override val canSubmit: MediatorLiveData<Boolean>

    private val screenState: MutableLiveData<FormSerializer> = MutableLiveData()

    override val actions: MutableLiveData<List<ButtonItem>> = MutableLiveData()

    private val sectionStates: HashMap<String, MutableLiveData<ScreenContent?>> = hashMapOf()

    /**
     * Attachment requests waiting for files, keyed by the random id sent to onAttachmentAdded;
     * attachFiles consumes and removes each entry.
     */
    private val pendingAttachments: HashMap<String, PendingAttachment> = hashMapOf()

    /**
     * Builds a new JsonObject on every read by letting FormSerializer fill it from each section of
     * the current rule; it is null before setScreen has run.
     */
    override val screenJson: JsonObject?
        get() = screenState.value?.let { state ->
            JsonObject().also { json ->
                state.rule.sections.forEach { section ->
                    FormSerializer.fillJsonObject(section, json)
                }
            }
        }

    override val cellsState = MutableLiveData<ScreenContent>()

    private var callbacks: ScreenCallbacks? = null

    init {
        canSubmit = MediatorLiveData()
        // Recomputes only when screenState is assigned, which happens only in setScreen, and only
        // while canSubmit has an active observer. Edits inside the form don't reassign
        // screenState, so onCellChanged recomputes explicitly.
        canSubmit.addSource(
            screenState,
            BankBuilderObserverAdapter {
                canSubmit.value = it?.let { doc ->
                    FormValidator.areAllSectionsComplete(doc.rule.sections)
                }
            }
        )

        // screenState holds no value yet at this point, so this sets null.
        canSubmit.value = screenState.value?.let { doc ->
            FormValidator.areAllSectionsComplete(doc.rule.sections)
        }
    }

    override fun removeAttachment(id: String) = callbacks?.deleteAttachment(id) ?: Unit

    /**
     * When no callbacks are bound, returns a Single that fails with IllegalStateException rather
     * than throwing.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun uploadDocument(request: UploadRequest): Single<FormError> =
        callbacks?.uploadDocument(request) ?: Single.error(IllegalStateException())

    /**
     * Clears the companion map, which drops the stored values of every screen and session, not
     * only this presenter's.
     */
    override fun clearCache() = uploadedDocs.clear()

    override fun submitDocument(doc: DocumentInfo): Completable =
        callbacks?.submitDocument(doc) ?: Completable.complete()

    /**
     * A null value removes the entry, so getCellValue then returns null instead of an older value.
     */
    override fun setCellValue(cell: FileUploadFormField, value: Any?) {
        if (value != null) {
            uploadedDocs[cellKey(cell)] = value
        } else {
            uploadedDocs.remove(cellKey(cell))
        }
    }

    /**
     * An unknown id gets a new holder set to null that is never stored, so later setScreen calls
     * won't update it.
     */
    override fun getSectionState(sectionId: String): MutableLiveData<ScreenContent?> =
        sectionStates[sectionId] ?: MutableLiveData(null)

    /**
     * Records which picker cell asked for files under a fresh random id, then hands that id to the
     * screen; attachFiles later uses it to find the cell again.
     */
    override fun addAttachment(item: FilePicker, option: FormRule) {
        val uuid = UUID.randomUUID()
            .toString()

        pendingAttachments[uuid] = PendingAttachment(
            cellId = item.id,
            attachmentOption = option
        )
        callbacks?.onAttachmentAdded(uuid, option)
    }

    /**
     * onHide is sent only for an enabled ValidatedFormField, after canSubmit and every
     * enabled-state cell have been refreshed.
     */
    override fun onCellChanged(cell: IdentifiedItem) {
        canSubmit.value = screenState.value?.let { doc ->
            FormValidator.areAllSectionsComplete(doc.rule.sections)
        }

        refreshCells()

        if (cell is ValidatedFormField && cell.isEnabled) {
            callbacks?.onHide()
        }
    }

    /**
     * If the lookup throws, the entry is removed and null is returned, so the exception does not
     * reach the caller.
     */
    override fun getCellValue(cell: IdentifiedItem): Any? =
        try {
            uploadedDocs[cellKey(cell)]
        } catch (e: Exception) {
            uploadedDocs.remove(cellKey(cell))
            null
        }

    /**
     * Unknown or null ids return with no effect. Matching pickers are gathered from the main cells
     * first and then from each section state, and the first match is used, so one must exist.
     * fileUris must all be Uri values. The pending entry is removed only after the files are
     * attached.
     */
    override fun attachFiles(id: String?, fileUris: List<Any?>) {
        val pendingAttach = pendingAttachments[id] ?: return

        val candidates = cellsState.value?.cells
            ?.filterIsInstance<FilePicker>()
            ?.filter { it.id == pendingAttach.cellId }
            .orEmpty()
            .toMutableList()

        sectionStates.forEach {
            val items = it.value
                .value?.cells
                ?.filterIsInstance<FilePicker>()
                ?.filter { cell -> cell.id == pendingAttach.cellId }
                .orEmpty()

            candidates.addAll(items)
        }

        val attach = candidates.firstOrNull() as FilePicker

        @Suppress("UNCHECKED_CAST")
        attach.attachFiles(pendingAttach.attachmentOption, fileUris as List<Uri>)
        pendingAttachments.remove(id)
    }

    override fun bindCallbacks(key: String?, id: String, callbacks: ScreenCallbacks) {
        // Example: a session-key hash of 42, key "form" and id "7" give the prefix "42:form:7", so
        // a cell c1 is stored under "42:form:7::c1::uploaded_docs".
        keyPrefix = "${authManager.session?.sessionKey?.hashCode() ?: ""}:$key:$id"
        this.callbacks = callbacks
    }

    override fun setScreen(screenForm: FormSerializer) {
        screenState.value = screenForm

        val root = screenForm.rule

        cellsState.value = ScreenContent(
            header = LazyFactory.createHeader(
                screenForm.header,
                this,
                urlTemplateProcessor
            ),
            cells = buildCells(root.sections)
        )

        // Each form item becomes a button whose click passes that item to the screen's
        // onCellChanged.
        val buttons = screenForm.items.map {
            ButtonItem(
                section = it,
                title = it.title.orEmpty(),
                enabledState = map(canSubmit) { value ->
                    if (!it.isVisible) {
                        it.isRequired
                    } else {
                        value
                    }
                },
                onClick = {
                    callbacks?.onCellChanged(it)
                }
            )
        }

        actions.value = buttons

        val attachmentCells = collectAttachments(root.sections)

        // Containers with no items get no section state. Each remaining container gets its own
        // header and cells, keyed by container id; if two containers share an id, toMap keeps the
        // later one.
        val targetSections = attachmentCells
            .filter {
                it.items.isNotEmpty()
            }
            .map {
                val header = LazyFactory.createHeader(
                    it.section,
                    this,
                    urlTemplateProcessor
                )
                val cells = buildCells(it.items)
                return@map it.id to ScreenContent(header = header, cells = cells)
            }
            .toMap()

        // The keys are copied first because entries are removed inside the loop. Each stale holder
        // is set to null before removal, so current observers see its section cleared.
        sectionStates.keys.toList().forEach { key ->
            val sectionCells: List<BaseItem>? = targetSections[key]?.cells

            if (sectionCells.isNullOrEmpty()) {
                sectionStates[key]?.value = null
                sectionStates.remove(key)
            }
        }

        // getOrPut reuses an existing holder, so observers obtained earlier from getSectionState
        // keep receiving updates for that id.
        targetSections.keys.forEach { key ->
            val value = sectionStates.getOrPut(key) {
                MutableLiveData()
            }

            sectionStates[key] = value
            value.value = targetSections[key]
        }

        refreshCells()
    }

    /**
     * Links a pending request id to the picker cell's id and to the rule later passed to
     * FilePicker.attachFiles.
     */
    class PendingAttachment(
        val cellId: String,
        val attachmentOption: FormRule
    )

    /**
     * Two cells with equal ids under the same prefix share one stored value.
     */
    private fun cellKey(cell: IdentifiedItem): String = "$keyPrefix::${cell.id}::uploaded_docs"

    /**
     * Flattens the sections into one list. Each section contributes an optional title cell
     * followed by its items' view models in order, and items with no matching branch add nothing.
     * For example, title "T" with [static text, file upload] yields [TitleViewModel,
     * DocumentInput].
     */
    private fun buildCells(sections: List<ItemGroup>): ArrayList<BaseItem> {
        val list: ArrayList<BaseItem> = arrayListOf()

        sections.forEach { formSection ->
            val header = formSection.title?.let {
                TitleViewModel(
                    design = formSection.header!!,
                    title = it
                )
            }

            list.addAll(
                formSection
                    .items.map {
                        // The first matching branch wins, so if item types share a supertype, the
                        // earlier branch decides the view model.
                        when (it) {
                            is StaticTextFormField -> null
                            is DocumentListData -> DocumentListViewModel(it, this)
                            is EditableFieldData -> EditableFieldViewModel(it, this)
                            is EditableTextFieldData -> EditableTextFieldViewModel(it, this)
                            is FileUploadFormField -> DocumentInput(it, this)
                            is AmountFormField -> AmountItem(it, this)
                            is ToggleFormField -> TermsItem(it, this)
                            is DateFormField -> DateInputItem(it, this)
                            is DropdownFormField -> DropdownViewModel(it, this)
                            is CheckboxFormField -> CheckboxItem(it, this)
                            is SectionListFormField -> ToggleItem(it, this)
                            is NumberFormField -> SelectionViewModel(it, this)
                            is DocumentFieldData -> DocumentFieldItem(it, this)
                            is CheckboxGroupFormField -> CheckboxGroupItem(it, this)
                            // Any other item (a header or a value the form only serializes) gives
                            // no cell either.
                            else -> null
                        }
                    }.let { generalSectionList ->
                        (listOf(header) + generalSectionList).filterNotNull()
                    }
            )
        }

        return list
    }

    // Re-evaluates the enabled state of all section cells and main cells
    private fun refreshCells() {
        (sectionStates.values
            .mapNotNull { it.value?.cells }
            .flatten() +
            cellsState.value?.cells.orEmpty())
            .forEach {
                // Only cells that implement EnabledStateHolder are touched; section cells are
                // visited before the main cells.
                if (it is EnabledStateHolder) {
                    it.updateEnabled()
                }
            }
    }

    /**
     * With no callbacks bound, refresh does nothing.
     */
    override fun refresh() = callbacks?.onShow() ?: Unit
}
