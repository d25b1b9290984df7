/*
 * Backs an attachment field on an AttachmentCell. Its rows are kept in items and published through
 * itemsLiveData while the model is attached, wrapped in an Amount with one layout per row class.
 * At construction it asks the presenter for the field's saved rows, points each row at this model,
 * and passes them through setItems, or an empty list if there are none. setItems keeps every row
 * that is not a new-upload placeholder. It adds one placeholder while that count is below the
 * cell's maxCount, stores the result, and pushes it into the published Amount if there is one.
 */
package ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cells.AttachmentCell
import app.creditrequest.firstform.CreditRequestPresenter
import app.ui2.Amount
import com.idamobile.android.RaldeTo.R

class UploadInputViewModel(
    internal val field: AttachmentCell,
    @JvmField val client: CreditRequestPresenter
) : BaseFieldViewModel(field.cellType) {

    @JvmField
    val key: String? = field.cellName
    val fieldId: String = field.cellId

    @JvmField
    val itemsLiveData = MutableLiveData<Amount<DocumentInputItem>>()
    @set:JvmName("assignItems")
    var items: List<DocumentInputItem> = emptyList()

    init {
        @Suppress("UNCHECKED_CAST")
        val values: List<DocumentInputItem>? =
            client.getFieldValue(field) as List<DocumentInputItem>?
        values?.let { list ->
            list.forEach { it.parent = this }
        }
        // Every reloaded row is given this model as its parent, because uploaded and uploading
        // rows start without one.
        setItems(values ?: items)
    }

    override fun onAttach(owner: LifecycleOwner) {
        val items = Amount<DocumentInputItem>(18, owner, this.items)
        // One layout is registered for each of the three row classes.
        items.registerLayout(
            DocumentInputItem.NewUploadItem::class.java,
            R.layout.meta_screen_docinput_new_upload_item,
            null
        )
        items.registerLayout(
            DocumentInputItem.UploadingItem::class.java,
            R.layout.meta_screen_docinput_uploading_item,
            null
        )
        items.registerLayout(
            DocumentInputItem.UploadedItem::class.java,
            R.layout.meta_screen_docinput_uploaded_item,
            null
        )
        itemsLiveData.value = items
    }

    override fun onDetach(owner: LifecycleOwner) {
        itemsLiveData.value = null
    }

    fun setPendingFile() {
        throw NullPointerException("file")
    }

    fun setItems(newItems: List<DocumentInputItem>) {
        // Example: with maxCount 3, the rows [uploaded, uploaded, placeholder] leave two rows
        // after filtering, so a placeholder is kept. Three uploaded rows get none. A null maxCount
        // always allows a placeholder.
        val filterNewUpload = newItems.filter { it !is DocumentInputItem.NewUploadItem }
        var hasNewUpload = true
        val maxCount = field.maxCount
        if (maxCount != null && filterNewUpload.size >= maxCount) {
            hasNewUpload = false
        }
        // An existing placeholder is reused, so its icon stays as first computed, and when several
        // are passed only the first survives. A new placeholder is built from the cell's current
        // states only when none is passed.
        val newUpload =
            newItems.firstOrNull { it is DocumentInputItem.NewUploadItem } as DocumentInputItem.NewUploadItem?

        val checkedUploadItems = if (hasNewUpload) {
            var newUploadItem = newUpload
            if (newUploadItem == null) {
                val stateList = field.states
                newUploadItem = DocumentInputItem.NewUploadItem(
                    this,
                    stateList
                )
            }


            // The placeholder always ends up last in the list.
            filterNewUpload.plus(listOf(newUploadItem))
        } else {
            filterNewUpload
        }
        items = checkedUploadItems

        val uploadedAttachments = mutableListOf<AttachmentCell.Attachment>()
        for (item in checkedUploadItems) {
            if (item is DocumentInputItem.UploadedItem) {
                val uploadedItem: DocumentInputItem.UploadedItem = item
            }
        }
        field.attachments = uploadedAttachments
        // Before onAttach or after onDetach, itemsLiveData holds null and only items is updated.
        // onAttach then wraps the stored list.
        itemsLiveData.value?.setItems(checkedUploadItems)
    }
}
