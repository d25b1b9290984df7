package app.sbp.accounts

import ru.raldeto.businessmobile.settings.sbp.accounts.view.SelectAccountDialogFragment

/**
 * Holds one SelectAccountDialogFragment reference; unlike SelectAccountHolder, it does not
 * implement Serializable.
 */
class SelectAccountFragmentHolder(
    val fragment: SelectAccountDialogFragment
)
