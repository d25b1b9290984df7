/*
 * Success handler for the list load. An empty tariffs list becomes ErrorState(2). Otherwise the
 * tariffs go into a new ItemsContentState, and sbpTariffsUrl goes to messageText, which only
 * changes when items exist.
 */
package ru.raldeto.businessmobile.ctob.impl.view

import app.account4.MimeNexInfo

internal class ItemsLoadedHandler(private val owner: CtoBViewModelImpl) : (MimeNexInfo) -> Unit {
    override fun invoke(mimeNexInfo: MimeNexInfo) {
        val items = mimeNexInfo.tariffs
        if (items.isEmpty()) {
            owner.listState.value = ListState.ErrorState(2)
        } else {
            owner.listState.value = CtoBViewModelImpl.ItemsContentState().apply {
                itemsLiveData.value = items
            }
            owner.messageText.value = mimeNexInfo.sbpTariffsUrl
        }
    }

}
