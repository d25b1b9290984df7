/*
 * Wraps one SetDefaultBankDialogFragment reference so it can be passed around as a single value.
 */
package app.di.factories2

import ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view.SetDefaultBankDialogFragment

class SetDefaultBankFragmentHolder(val fragment: SetDefaultBankDialogFragment)
