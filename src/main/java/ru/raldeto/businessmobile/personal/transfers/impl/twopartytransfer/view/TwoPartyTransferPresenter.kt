/*
 * Keeps one side of a two-party transfer: the parties that can be picked, the entries shown for
 * them, the selected index and the transfer method derived from that selection. Parties flow from
 * sourceItems plus cards added at runtime, through the interactor's filter against the
 * counterpart, into visibleItems. From there they become TransferCardInfo entries in
 * itemsLiveData, with an optional trailing empty entry. Changing the sources or the counterpart
 * reruns this pipeline and tries to keep the selection, while selectedTypeLiveData follows both
 * the entries and the index. All LiveData writes use setValue, so every path that reaches them
 * must run on the main thread.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import account.details.AccountDetailsItem
import accounts.AccountBankProduct
import addcard.CardData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.card.details.OtherBankCard
import app.card2.CardDetails
import domain.models.DialogPayload
import money.Money
import app.payment.form.OperationType
import app.payment.form.Party
import app.tariffs.TariffDetails
import tariffs.TariffItem
import zalsavex.ZalsaVexInteractor
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferCardInfo
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferMethod
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferSelectorBinding

/** The selector under the name the transfer view model gives it. */
typealias ProductSelector = TwoPartyTransferPresenter

class TwoPartyTransferPresenter(
    val params: OperationType,
    val interactor: ZalsaVexInteractor,
    val eventSubscriber: ((CardData) -> Unit) -> Unit,
    val balanceProvider: (Party.ProductParty) -> LiveData<out Double?>
) : TransferSelectorBinding {

    /**
     * When this is null, product entries get no secondary data. Setting it, directly or through
     * balanceSource, does not refresh, so existing entries keep the old source until the next
     * refreshItems.
     */
    var secondaryDataProvider: ((Party.ProductParty) -> LiveData<out Money?>)? = null
    /** A new list is filtered for this side at once ([updateVisibleItems]). */
    var sourceItems: List<Party> = emptyList()
        set(value) {
            field = value
            updateVisibleItems()
        }
    /**
     * Holds cards added through the subscription in onCreate, which are appended after
     * sourceItems. Assigning this directly does not rebuild the entries.
     */
    var addedItems: List<Party.AccountParty> = emptyList()
    /**
     * Renamed on the JVM because the default getter getSelectedItem() would clash with the
     * function getSelectedItem(), which has the same JVM signature. From Java this property is
     * getCounterpartParty/setCounterpartParty.
     */
    @get:JvmName("getCounterpartParty") @set:JvmName("setCounterpartParty")
    var selectedItem: Party? = null
    /**
     * For every i below its size, entry i of itemsLiveData corresponds to visibleItems[i], and
     * getCurrentSourceItem relies on that.
     */
    var visibleItems: List<Party> = emptyList()

    override val itemsLiveData: MutableLiveData<List<TransferCardInfo>> = MutableLiveData()
    override val selectedIndexLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Derived from the entries and the index. As a MediatorLiveData it only follows its sources
     * while it has an active observer.
     */
    override val selectedTypeLiveData: MediatorLiveData<TransferMethod> = MediatorLiveData()

    // The selector's state under the names the transfer view model (as ProductSelector) reads it by.
    /** The selected index ([selectedIndexLiveData]). */
    val selectedIndex: MutableLiveData<Int> get() = selectedIndexLiveData

    /** The entries shown ([itemsLiveData]). */
    val items: MutableLiveData<List<TransferCardInfo>> get() = itemsLiveData

    /** The entries shown now, none before the first refresh. */
    val currentItems: List<TransferCardInfo> get() = itemsLiveData.value ?: emptyList()

    /** The party the other side has selected ([selectedItem]), which this side's items are filtered towards. */
    var counterpart: Party?
        get() = selectedItem
        set(value) {
            // Unlike assigning selectedItem directly, this re-filters this side's parties against
            // the new counterpart and rebuilds the entries.
            selectedItem = value
            updateVisibleItems()
        }

    /** The source of a product's shown balance ([secondaryDataProvider]). */
    var balanceSource: ((Party.ProductParty) -> LiveData<out Money?>)?
        get() = secondaryDataProvider
        set(value) {
            secondaryDataProvider = value
        }

    /** The selected entry ([getSelectedItem]). */
    fun selectedItem(): TransferCardInfo? = getSelectedItem()

    /** The selected party ([getCurrentSourceItem]); null on the trailing empty entry. */
    fun selectedProduct(): Party? = getCurrentSourceItem()

    init {
        // The list passed in is only checked for null. The type itself is worked out through
        // getSelectedItem, which reads both LiveData values again.
        selectedTypeLiveData.addSource(itemsLiveData) { items: List<TransferCardInfo>? ->
            if (items != null && selectedIndexLiveData.value != null) {
                selectedTypeLiveData.value = when (val selected = getSelectedItem()) {
                    is TransferCardInfo.TransferCardInfoParty -> resolveSelectionType(selected.party)
                    is TransferCardInfo.TransferCardInfoCard -> TransferMethod.Card
                    else -> TransferMethod.None
                }
            }
        }
        // Either source may fire first, so each one waits until both values exist before deriving
        // the type.
        selectedTypeLiveData.addSource(selectedIndexLiveData) { index: Int? ->
            if (index != null) {
                if (itemsLiveData.value != null) {
                    selectedTypeLiveData.value = when (val selected = getSelectedItem()) {
                        is TransferCardInfo.TransferCardInfoParty -> resolveSelectionType(selected.party)
                        is TransferCardInfo.TransferCardInfoCard -> TransferMethod.Card
                        else -> TransferMethod.None
                    }
                }
            }
        }
        if (itemsLiveData.value != null && selectedIndexLiveData.value != null) {
            selectedTypeLiveData.value = when (val selected = getSelectedItem()) {
                is TransferCardInfo.TransferCardInfoParty -> resolveSelectionType(selected.party)
                is TransferCardInfo.TransferCardInfoCard -> TransferMethod.Card
                else -> TransferMethod.None
            }
        }
    }

    fun getCurrentSourceItem(): Party? {
        // Indexes visibleItems rather than the entries, so the trailing empty entry has no party.
        // With two parties plus the empty entry, index 2 gives null.
        val index = selectedIndexLiveData.value ?: return null
        return if (index in visibleItems.indices) visibleItems[index] else null
    }

    fun getSelectedItem(): TransferCardInfo? {
        // Null when either value is unset or the index is out of range, for example index 0 on an
        // empty list.
        val items = itemsLiveData.value ?: return null
        val index = selectedIndexLiveData.value ?: return null
        return if (index in items.indices) items[index] else null
    }

    fun refreshItems() {
        // Both are read before itemsLiveData is replaced, because afterwards the old index would
        // point into the new list.
        val selected = getSelectedItem()
        val source = getCurrentSourceItem()
        val items: List<TransferCardInfo> = buildList {
            for (item in visibleItems) {
                val card = when (item) {
                    is Party.ProductParty -> {
                        // The balance and details are stored as LiveData in the entry; their
                        // values are not read here.
                        val balance = balanceProvider(item)
                        val details = secondaryDataProvider?.invoke(item)
                        TransferCardInfo.TransferCardInfoParty(item, balance, details)
                    }
                    is Party.CardParty -> TransferCardInfo.TransferCardInfoCard(item.card.dialogPayload, true)
                    is Party.AccountParty -> TransferCardInfo.TransferCardInfoCard(item.card.dialogPayload, false)
                }
                add(card)
            }
        }
        // Whether the empty entry appears depends on the interactor allowing the operation for
        // this side's params with the current counterpart.
        val allowed: List<TransferCardInfo> = if (interactor.isOperationAllowed(params, selectedItem)) {
            listOf(TransferCardInfo.TransferCardInfoEmpty)
        } else {
            emptyList()
        }
        // The empty entry, when allowed, goes after all parties
        val newItems = ArrayList(items + allowed)
        // The entries are published before the index. As a result, selectedTypeLiveData derives
        // once with the old index and again once the index is set below.
        itemsLiveData.value = newItems
        // A selected empty entry stays selected if the new list still ends with one: 3 parties
        // plus the empty entry puts it at index 3. If there is no empty entry, the selection falls
        // back to 0.
        if (selected is TransferCardInfo.TransferCardInfoEmpty) {
            if (newItems.lastOrNull() is TransferCardInfo.TransferCardInfoEmpty) {
                selectedIndexLiveData.value = newItems.size - 1
            } else {
                selectedIndexLiveData.value = 0
            }
        } else if (source != null) {
            // The previous party is looked up among the new visibleItems; if the filter dropped
            // it, the index is negative and 0 is used instead. With no entries at all, 0 is out of
            // range, getSelectedItem yields null and the type becomes None.
            val index = interactor.indexOfParty(visibleItems, source)
            selectedIndexLiveData.value = if (index >= 0) index else 0
        } else {
            selectedIndexLiveData.value = 0
        }
    }

    /**
     * Card products map to Card, bank accounts and TariffDetails to Account, AccountDetailsItem to
     * Deposit and TariffItem to Credit. CardParty and AccountParty map to Card, and anything else
     * maps to None.
     */
    fun resolveSelectionType(party: Party): TransferMethod {
        return when (party) {
            is Party.ProductParty -> when (party.product) {
                is CardDetails -> TransferMethod.Card
                is AccountBankProduct, is TariffDetails -> TransferMethod.Account
                is AccountDetailsItem -> TransferMethod.Deposit
                is TariffItem -> TransferMethod.Credit
                else -> TransferMethod.None
            }
            is Party.CardParty, is Party.AccountParty -> TransferMethod.Card
            else -> TransferMethod.None
        }
    }

    override fun onCreate() {
        // Each card delivered by the subscription becomes an AccountParty wrapping an
        // OtherBankCard. Its dialog payload carries the last four digits of the card number.
        this@TwoPartyTransferPresenter.eventSubscriber { card: CardData ->
            addedItems = addedItems + Party.AccountParty(
                OtherBankCard(
                    card.number,
                    card.expiration,
                    card.cvv,
                    DialogPayload(
                        card.number.takeLast(4),
                        card.message,
                        card.ok,
                        card.cancel,
                    ),
                ),
                card.isIssuedByBank,
            )
            // updateVisibleItems already ends with refreshItems, so the entries are built twice
            // here from the same parties.
            updateVisibleItems()
            refreshItems()
            val itemCount = itemsLiveData.value?.size ?: 0
            // Selects the added card: the second-to-last entry when the trailing empty entry is
            // present, otherwise the last entry.
            // For example, 3 parties plus the empty entry gives 4 items, so index 2 is selected.
            // With a single item nothing is reselected.
            if (itemCount > 1) {
                // The index is chosen by position, so it lands on the new card only if the filter
                // kept that card as the last party.
                selectedIndexLiveData.value =
                    if (itemsLiveData.value?.lastOrNull() is TransferCardInfo.TransferCardInfoEmpty) itemCount - 2 else itemCount - 1
            }
        }
    }

    fun updateVisibleItems() {
        // Source parties come first and added cards last; the interactor then filters them for
        // these params against the counterpart.
        val items = ArrayList(sourceItems + addedItems)
        visibleItems = interactor.filterParties(params, items, selectedItem)
        refreshItems()
    }

    override fun onSelect(selectedIndex: Int) {
        val mutableLiveData = selectedIndexLiveData
        // LiveData emits on every setValue, even for an equal value. This check avoids rederiving
        // the type and notifying observers when the same entry is picked again.
        if (mutableLiveData.value != selectedIndex) {
            mutableLiveData.value = selectedIndex
        }
    }
}
