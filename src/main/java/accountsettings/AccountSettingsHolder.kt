package accountsettings

import app.settings.AccountSettings

/**
 * The account settings the me2me screen opens the account selection with; Me2meSettingsDelegate
 * reads them as its accounts provider.
 */
class AccountSettingsHolder(@JvmField val value: AccountSettings)
