package app.viewtype

/**
 * The table the compiled `when` over a product's payment mode reads (ConfirmationRepositoryImpl):
 * its first entry is 1, the one case that the repository serves; its callers say no more.
 */
object ViewTypeMappings {
    @JvmField
    val viewTypeMap: IntArray = intArrayOf(1)
}
