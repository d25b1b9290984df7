/*
 * Defines the rows an upload field shows. One is a new-upload placeholder created with its
 * UploadInputViewModel. The other two are uploaded and uploading rows, which start without a
 * parent. parent is mutable so that UploadInputViewModel can attach rows it reloads.
 */
package ui.binding

import androidx.annotation.DrawableRes
import app.cells.AttachSource
import app.cells.CellState
import com.idamobile.android.RaldeTo.R

abstract class DocumentInputItem(var parent: UploadInputViewModel?) {
    class NewUploadItem(documentInput: UploadInputViewModel, states: List<CellState>?) :
        DocumentInputItem(documentInput) {

        @DrawableRes
        @JvmField
        val drawableRes: Int

        /**
         * The photo icon is used only when the states include an empty state and no selected
         * state. Null states, or states that only hold errors or attach sources, give the plain
         * icon.
         */
        init {
            var hasEmptyState = false
            var hasSelectedState = false
            states?.forEach {
                when (it) {
                    is CellState.ErrorState -> {
                    }
                    is CellState.EmptyState -> hasEmptyState = true
                    is CellState.SelectedState -> hasSelectedState = true
                    is AttachSource -> {
                    }
                }
            }
            drawableRes =
                when {
                    hasEmptyState && !hasSelectedState -> R.drawable.meta_screen_docinput_new_upload_item_photo
                    else -> R.drawable.meta_screen_docinput_new_upload_item
                }
        }
    }

    class UploadedItem protected constructor() : DocumentInputItem(null)

    class UploadingItem protected constructor() : DocumentInputItem(null)
}
