package depositresult

import java.io.Serializable

/** What the opened deposit comes with: its documents and the form to fill. */
data class DepositPayload(
    val documents: List<DepositDocument>,
    val form: DepositForm
) : Serializable

/** A document of the opened deposit, by its title and link. */
data class DepositDocument(val title: String?, val url: String?) : Serializable

/** The form of the opened deposit: its name and fields. */
data class DepositForm(val name: String?, val fields: List<DepositField>) : Serializable

/** A field of the form; [type] is 1 for a file, 2 for a query and 3 for any other kind. */
data class DepositField(
    val id: String?,
    val title: String?,
    val type: Int,
    val payload: String?
) : Serializable
