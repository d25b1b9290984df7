/*
 * Turns a server-described credit request form into field view models and keeps them in step with
 * the data shown on screen. showStepMeta must run first: it sets the delegate that most calls
 * forward to, and the prefix used for cache keys. showActions then stores the screen, builds the
 * main field list, the menu actions and one view state per selectable cell that has options. Later
 * input comes back through updateField, which re-checks the sections and refreshes every bindable
 * field. Picker and upload results come back through bindField or submitStep. Each hands out a
 * random key, and showPayload uses that key to find the target field again.
 */
package app.creditrequest.firstform

import io.reactivex.rxjava3.core.Completable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.factory2.SessionManager
import app.livedata.ScreenDensityResolver
import app.livedata.map
import mapping.toCell
import app.cells.AmountCell
import app.cells.AttachmentCell
import app.cells.BooleanCell
import app.cells.CardCell
import app.cells.CellDesignType
import app.cells.CellModel
import app.cells.CellOption
import app.cells.CellState
import app.cells.CounterCell
import app.cells.DateCell
import app.cells.DocumentRef
import app.cells.FileCell
import app.cells.FormCell
import app.cells.Form
import app.cells.GroupCell
import app.cells.IconCell
import app.cells.IdCell
import app.cells.InputCell
import app.cells.LinkCell
import app.cells.ListCell
import app.cells.MultiCell
import app.cells.NumberCell
import app.cells.SectionCell
import app.cells.SectionValidator
import app.cells.Selectable
import app.cells.SelectCell
import app.cells.StringCell
import app.cells.SwitchCell
import app.cells.TextCell
import app.cells.TextCell2
import app.cells.ToggleCell
import app.cells.ValueCell2
import com.google.gson.JsonObject
import java.io.Serializable
import java.util.UUID
import ui.binding.ActionFieldViewModel
import ui.binding.AmountFieldViewModel
import ui.binding.BaseFieldViewModel
import ui.binding.BindableViewModel
import ui.binding.CheckableFieldViewModel
import ui.binding.CheckboxGroupField
import ui.binding.CompanySelectField
import ui.binding.DateInputField
import ui.binding.DescriptionItem
import ui.binding.DesignItem
import ui.binding.DocumentListViewModel
import ui.binding.EmailField
import ui.binding.FieldItem
import ui.binding.MetaFieldViewModel
import ui.binding.NumberInputViewModel
import ui.binding.PhoneField
import ui.binding.PhoneFieldViewModel
import ui.binding.RangeField
import ui.binding.SbpMenuItem
import ui.binding.SelectField
import ui.binding.SelectableFieldViewModel
import ui.binding.SimpleItem
import ui.binding.StatefulField
import ui.binding.SwitchFieldViewModel
import ui.binding.SwitchItemViewModel
import ui.binding.TextInputField
import ui.binding.UploadInputViewModel
import ui.binding.ValueItemViewModel

class JalriRexRequestFirstFormViewModel(
    private val authManager: SessionManager,
    private val urlTemplateProcessor: ScreenDensityResolver
) : PreApprovedStepView, CreditRequestPresenter,
    CreditRequestLoadingView {

    private val screenLiveData = MutableLiveData<Form>()
    /**
     * Holds the SectionValidator result for the current screen; it is null while no screen is set.
     */
    private val canContinue = MediatorLiveData<Boolean>()

    override val actions = MutableLiveData<List<SbpMenuItem>>()
    private val screenState = MutableLiveData<CreditRequestViewState>()
    /**
     * View states for selectable cells, keyed by cell id. It is rebuilt on each showActions.
     */
    private val cellSections =
        HashMap<String, MutableLiveData<CreditRequestViewState>>()

    private val attachmentRequests = HashMap<String, AttachmentRequest>()
    /**
     * Maps a key handed to the delegate to the field waiting for its result; showPayload removes
     * the entry once used.
     */
    private val pendingUploads = HashMap<String, CellRef>()

    private var delegate: CreditRequestView? = null
    private var flowPrefix: String? = null

    init {
        // Re-runs the section check each time a new screen is stored, so the continue state
        // follows showActions without extra calls.
        canContinue.addSource(screenLiveData) { screen ->
            canContinue.setValue(screen?.let { s ->
                SectionValidator.allSectionsPending(s.sectionList)
            })
        }

        // A new MutableLiveData has no value yet, so this starts canContinue at null.
        canContinue.setValue(screenLiveData.value?.let { s ->
            SectionValidator.allSectionsPending(s.sectionList)
        })
    }

    class CellRef(val cellId: String)

    /**
     * Reads from the shared uploadCache using a key built from flowPrefix and the cell id. If the
     * read throws, the entry is dropped and null is returned.
     */
    override fun getFieldValue(cell: CellModel): Any? {
        return try {
            uploadCache.get(uploadedDocsKey(cell))
        } catch (e: Exception) {
            uploadCache.remove(uploadedDocsKey(cell))
            null
        }
    }

    override fun bindField(field: StatefulField, cell: CellModel) {
        // A random key lets the delegate's later result reach this exact field through
        // showPayload.
        val cacheKey = UUID.randomUUID().toString()
        pendingUploads[cacheKey] = CellRef(field.id)
        delegate?.showField(cell, cacheKey)
    }

    /**
     * Re-checks the sections and refreshes all bindable fields after any field change.
     */
    override fun updateField(cell: CellModel, skipFocus: Boolean) {
        val screen = screenLiveData.value
        canContinue.setValue(screen?.let { s ->
            SectionValidator.allSectionsPending(s.sectionList)
        })
        notifyCells()

        if (cell is ValueCell2 && cell.isVisible && !skipFocus) {
            delegate?.hideProgress()
        }
    }

    /**
     * Builds a new JsonObject on each read, letting Form.addFields write every section into it; it
     * is null until a screen is set.
     */
    override val formData: JsonObject? get() {
        return screenLiveData.value?.let { screen ->
            val jsObject = JsonObject()
            for (section in screen.sectionList) {
                Form.addFields(section, jsObject)
            }
            jsObject
        }
    }

    /**
     * Records the field id and option under a random key before asking the delegate to show the
     * result.
     */
    override fun submitStep(field: UploadInputViewModel, attachmentOption: CellState) {
        val cacheKey = UUID.randomUUID().toString()
        attachmentRequests.put(cacheKey, AttachmentRequest(field.fieldId, attachmentOption))
        delegate?.showResult(cacheKey, attachmentOption)
    }

    override fun showPayload(payload: Serializable, key: String) {
        // Unknown keys are ignored, so a repeated or stale result does nothing.
        val cellRef = pendingUploads[key] ?: return
        fun matches(field: BaseFieldViewModel): Boolean = field is StatefulField && field.id == cellRef.cellId

        val cells = ArrayList<BaseFieldViewModel>()
        // Searches the main state first and then each selectable section, so a field in the main
        // list wins when ids repeat.
        screenState.value?.items?.filterTo(cells) { field ->
            matches(field)
        }
        cellSections.forEach { (_, state) ->
            state.value?.items?.filterTo(cells) { field ->
                matches(field)
            }
        }
        (cells.firstOrNull() as StatefulField?)?.setState(payload)
        // The key is removed even when no field matched, so the payload is then dropped.
        pendingUploads.remove(key)
    }

    override val formState: MediatorLiveData<Boolean> get() = canContinue

    override val stepState: MutableLiveData<CreditRequestViewState> get() = screenState

    /**
     * Expects a non-null header, since the double-bang operator throws on null. The stored screen
     * triggers the continue check through the mediator.
     */
    override fun showActions(screen: Form) {
        screenLiveData.setValue(screen)
        screenState.setValue(
            CreditRequestViewState(
                screen.header!!.toCell(this, urlTemplateProcessor),
                screen.sectionList.toCells()
            )
        )

        actions.setValue(screen.attachments.orEmpty().map { cell ->
            SbpMenuItem(
                cellParams = cell,
                title = cell.title,
                liveState = canContinue.map { condition -> if (!cell.isVisible) condition else cell.isEditable },
                clickable = { delegate?.showStep(cell) },
                manager = this
            )
        })

        // Keeps only selectables with options and maps each id to its label cell plus its option
        // fields. When two ids repeat, the last one kept wins.
        val cellStates: Map<String, CreditRequestViewState> =
            screen.sectionList.flattenSelectables().let { s ->
                s.filterTo(arrayListOf()) { selectableCell ->
                    selectableCell.options.isNotEmpty()
                }
            }.associate { selectableCell ->
                selectableCell.id to CreditRequestViewState(
                    selectableCell.label.toCell(this, urlTemplateProcessor),
                    selectableCell.options.toCells()
                )
            }

        // A section with no new state or no items gets null pushed to its observers before it is
        // dropped, so bound views clear.
        cellSections
            .filter { (id) -> cellStates.get(id)?.items.isNullOrEmpty() }
            .forEach { (id, _) ->
                cellSections[id]?.setValue(null)
                cellSections.remove(id)
            }

        // Reuses an existing LiveData for an id where there is one, so observers attached earlier
        // keep receiving updates.
        cellStates.forEach { (id, state) ->
            cellSections.getOrPut(id) { MutableLiveData() }.setValue(cellStates[id])
        }

        notifyCells()
    }

    override fun setLoading(loading: Boolean) {
        delegate?.setEnabled(loading)
    }

    /**
     * Must run before the cache or delegate calls matter. Until it runs, the delegate is null and
     * those calls do nothing.
     */
    override fun showStepMeta(stepKey: String, callbacks: CreditRequestView) {
        val currentSession = authManager.session
        // The prefix uses the session key's hash, or an empty segment with no session, e.g.
        // "12345:JalriRexRequestFirstForm:step1".
        flowPrefix = "${currentSession?.sessionKey.let { id ->
            if (currentSession != null && id != null) id.hashCode() else ""
        }}:JalriRexRequestFirstForm:$stepKey"
        delegate = callbacks
    }

    override fun clearForm() {
        // Only fields of the main state are told they lost focus; selectable sections are not
        // touched.
        screenState.value?.items?.forEach(BaseFieldViewModel::onFocusLost)
    }

    override fun hideLoading() {
        delegate?.showProgress()
    }
    override fun setTitle(id: String) {
        delegate?.setTitle(id)
    }
    override fun showMessage(appDispatcherLink: CellDesignType) {
        delegate?.showMessage(appDispatcherLink)
    }

    override fun createDialog(doc: DocumentRef): Completable {
        // With no delegate, this returns an already completed Completable, so callers can still
        // subscribe.
        return delegate?.createDialog(doc) ?: Completable.complete()
    }

    /**
     * Refreshes every BindableViewModel in the selectable sections first, then in the main state.
     */
    private fun notifyCells() {
        (cellSections.values.mapNotNull {
            it.value?.items
        }.flatten() + listOfNotNull(screenState.value)
            .flatMap { it.items }).forEach { cell ->
            if (cell is BindableViewModel) cell.refresh()
        }
    }

    /**
     * With prefix "12345:JalriRexRequestFirstForm:step1" and cell id "amount", the key is
     * "12345:JalriRexRequestFirstForm:step1::amount::uploaded_docs".
     */
    private fun uploadedDocsKey(cell: CellModel): String = "${flowPrefix}::${cell.id}::uploaded_docs"

    // Cells with no field of their own yield null
    private fun toField(cell: CellModel): BaseFieldViewModel? {
        // The first matching type decides the field, so a cell type placed after one of its
        // supertypes in this list would never be reached.
        return when (cell) {
            is GroupCell -> ActionFieldViewModel(cell, this)
            is ListCell -> MetaFieldViewModel(cell, this)
            is CounterCell -> SelectField(cell, this)
            is IconCell -> FieldItem(cell, urlTemplateProcessor)
            is AttachmentCell -> UploadInputViewModel(cell, this)
            is TextCell -> NumberInputViewModel(cell, this)
            is IdCell -> SimpleItem(cell)
            is CardCell -> TextInputField(cell, this)
            is FileCell -> CompanySelectField(cell, this)
            is SectionCell -> DocumentListViewModel(cell, this)
            is FormCell -> CheckboxGroupField(cell, this)
            is SelectCell -> ValueItemViewModel(cell, this)
            is StringCell -> EmailField(cell, this)
            is InputCell -> PhoneField(cell, this)
            is AmountCell -> AmountFieldViewModel(cell, this)
            is DateCell -> DateInputField(cell, this)
            is ToggleCell -> SwitchFieldViewModel(cell, this)
            is BooleanCell -> SwitchItemViewModel(cell, this)
            is SwitchCell -> CheckableFieldViewModel(cell, this)
            is TextCell2 -> PhoneFieldViewModel(cell, this)
            is LinkCell -> RangeField(cell)
            is NumberCell -> SelectableFieldViewModel(cell, this)
            is MultiCell -> DescriptionItem(cell, this)
            else -> null
        }
    }

    // Each section yields its cells' fields followed by its title item, if any
    private fun List<CellOption>.toCells(): List<BaseFieldViewModel> {
        // For a section titled "Income" with two mappable cells, the result is field1, field2,
        // then the DesignItem. Cells with no mapping are dropped by filterNotNull.
        return flatMap { section ->
            val titleItem = listOfNotNull(
                section.title?.let { title -> DesignItem(section.type, title) }
            )
            (section.children.map { cell -> toField(cell) } + titleItem).filterNotNull()
        }
    }

    companion object {
        // Sections of the screen; a screen without a group has none.
        private val Form.sectionList: List<CellOption>
            get() = group?.sections?.filterNotNull().orEmpty()

        /**
         * Lives in the companion object, so every instance of this view model shares it. Entries
         * stay apart only through flowPrefix.
         */
        private val uploadCache = HashMap<String, Any?>()

        // Collects selectable cells of all sections, nested ones before their parent
        private fun List<CellOption>.flattenSelectables(): ArrayList<Selectable> {
            // Recurses into each selectable's options. If selectable A has an option section
            // holding selectable B, the result is [B, A].
            return arrayListOf<Selectable>().apply {
                addAll(this@flattenSelectables.flatMap { section ->
                    section.children.filterIsInstance<Selectable>()
                        .flatMap { selectableCell ->
                            selectableCell.options.flattenSelectables() + listOf(selectableCell)
                        }
                })
            }
        }
    }

    /**
     * Pairs the field id with the chosen option for a result requested through submitStep.
     */
    class AttachmentRequest(val cellId: String, val attachmentOption: CellState)
}
