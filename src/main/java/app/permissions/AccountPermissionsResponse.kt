/*
 * Maps a permissions reply to DualFlags: Gson sets both flags by name, missing ones stay false,
 * and toLimits passes debit first, credit second.
 */
package app.permissions

import app.message.DualFlags
import com.google.gson.annotations.SerializedName

/**
 * Признаки доступности списания и зачисления.
 */
class AccountPermissionsResponse {
    @SerializedName("canDebit")
    private var canDebit = false

    @SerializedName("canCredit")
    private var canCredit = false
    fun toLimits(): DualFlags {
        return DualFlags(canDebit, canCredit)
    }
}
