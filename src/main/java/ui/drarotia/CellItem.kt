/*
 * A single refresh hook; UploadScreenPresenter answers it by forwarding onShow to its bound
 * screen.
 */
package ui.drarotia

interface CellItem {

    fun refresh()
}
