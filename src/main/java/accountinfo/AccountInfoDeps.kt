package accountinfo

import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment

/**
 * Holds the fragment that account info dependencies are built from.
 */
class AccountInfoDeps(val fragment: AccountInfoFragment)
