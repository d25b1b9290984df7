/*
 * Bundles the account items for the entry list with their AmountRange config.
 */
package entry.model

import app.limits.model.AccountItem

class EntryListData(
    val items: List<AccountItem>,
    val config: AmountRange
)
