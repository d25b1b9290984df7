package velrotra

import app.settings.AccountSettings

/**
 * The account settings the SBP settings screen opens the account selection with (written from
 * VelroTraFragment.SelectAccountComponentProvider).
 */
class SelectAccountModule(val value: AccountSettings)
