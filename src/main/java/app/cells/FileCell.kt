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

    /**
     * An organisation picked by name and INN (app.meta.DraroTiaMapper, the server's
     * "dadataemployment" cell) from the mapper's values: title, key, the name and INN given, whether
     * a custom value is allowed, required, placeholder, locked and editable flags, rules, actions.
     * The picked organisation is kept as its name and INN.
     */
    constructor(
        type: FullCreditRequestType,
        cellDesignType: Int,
        id: String,
        title: String?,
        fieldName: String?,
        name: String?,
        inn: String?,
        allowCustomValue: Boolean,
        isRequired: Boolean,
        placeholder: String?,
        isLocked: Boolean,
        isEditable: Boolean,
        rules: List<ValidationRule>?,
        actions: List<ixdavio.ConfirmRequest>?
    ) : this(
        type, id, title, placeholder,
        if (name != null || inn != null) FileRef(name, inn) else null,
        !isRequired || inn != null
    )
}
