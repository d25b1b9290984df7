package app.creditdetails.args

import app.creditinfo.ui.CreditOperationHistoryFragment

/**
 * Holds the fragment only and reads no arguments from it.
 */
class RestructuringArgsHolder(val fragment: CreditOperationHistoryFragment)
