/*
 * A form field value that serializes as its name plus an accounts array of ids with nullable
 * types.
 */
package form.dto

import com.google.gson.annotations.SerializedName

/**
 * Field value that includes one or several [AccountItem]s.
 */
internal class AccountsFieldValue(
    name: String,
    @field:SerializedName("accounts")
    private val accounts: ArrayList<AccountItem>
) : FormFieldValue(name) {

    class AccountItem(
        @field:SerializedName("id")
        private val id: Int,
        @field:SerializedName("type")
        private val type: Int?
    )
}
