package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import java.io.Serializable

/**
 * A company chosen from the suggestions (CompanySelectField): the chosen company's name and tax
 * number, and whether the choice is valid.
 */
class FileCell(
    val type: FullCreditRequestType,
    override val id: String,
    val name: String?,
    val hint: String?,
    var file: FileRef?,
    var valid: Boolean
) : CellModel() {

    /** The chosen company's name (kept in [FileRef.id]), which the first form's step screen opens the company picker with. */
    val value: String?
        get() = file?.id

    /** The chosen company: its name and its tax number (INN). */
    class FileRef(val id: String?, val fileName: String?) : Serializable
}
