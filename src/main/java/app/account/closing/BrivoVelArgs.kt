package app.account.closing

import accountinfo.AccountInfoModel
import java.io.Serializable

/**
 * The arguments of the account closing screen: the account it closes, as the details screen
 * loaded it (CloseAccountAction puts it in the bundle; the closing graph reads its account).
 */
class BrivoVelArgs(val account: AccountInfoModel) : Serializable
