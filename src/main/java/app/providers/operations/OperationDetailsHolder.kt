package app.providers.operations

import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsDialogFragment

/**
 * The operation details dialog as its graph's providers hold it (OperationDetailsArgsProvider reads
 * the dialog's arguments through it).
 */
class OperationDetailsHolder(@JvmField val fragment: OperationDetailsDialogFragment)
