package barcode.internal

/**
 * A confirmation code as entered, with the id of the code request it answers.
 */
class TransferCode(val code: String, val codeId: Long)
