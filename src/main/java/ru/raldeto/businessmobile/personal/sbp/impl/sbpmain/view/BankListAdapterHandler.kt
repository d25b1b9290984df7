/*
 * Rebuilds the account pager's items from a content state, then restores the pager position. Each
 * account becomes a fragment AccountItem that holds a formatted balance, a masked number, an icon
 * id and an icon fitting strategy. Any other state is ignored.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import androidx.databinding.ObservableArrayList
import app.livedata.MoneySpannable
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import app.ui2.AlphaSpan

class BankListAdapterHandler(
    private val items: ObservableArrayList<SbpMainFragment.AccountItem>,
    private val fragment: SbpMainFragment
) : (SbpMainState) -> Unit {
    override fun invoke(state: SbpMainState) {
        // Non-content states return early and leave the current items untouched.
        val data = state as? SbpMainState.ContentState ?: return
        items.clear()
        // Clearing and then adding replaces the whole list, and a null data value leaves it empty.
        // The masked number keeps the last four characters, so 40702810000000001234 shows as
        // *1234. The balance fraction is drawn at 0.4 alpha.
        items.addAll(
            data.data.value?.map { item ->
                fragment.AccountItem(
                    amount = MoneySpannable(
                        item.balance.toDouble(),
                        item.balance.currency.symbol(),
                        false,
                        false
                    ).apply { applyFractionStyle(AlphaSpan(0.4f)) },
                    productName = item.productName,
                    maskedNumber = "*${item.accountNumber.takeLast(4)}",
                    icon = item.accountId,
                    // accounts of type 1 get a stretched icon, all others are fitted inside
                    strategy = when (item.accountType) {
                        1 -> AutoMatrixImageView.StretchStrategy
                        else -> AutoMatrixImageView.FitInsideStrategy(48)
                    }
                )
            } ?: emptyList()
        )

        // This runs after the list is refilled, so the index points into the new items. The value
        // of receiverName is used as the page index, with 0 when it is unset.
        fragment.binding?.productsPager?.setCurrentItem(fragment.viewModel.receiverName.value ?: 0)
    }
}
