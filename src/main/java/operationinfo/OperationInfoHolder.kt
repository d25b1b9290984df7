package operationinfo

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment

/**
 * The operation details sheet's module as app.modules.SwitchProvider (case 13) takes it: the sheet,
 * whose arguments give the operation shown.
 */
internal class OperationInfoHolder(@JvmField val fragment: OperationDetailsBottomDialogFragment)
