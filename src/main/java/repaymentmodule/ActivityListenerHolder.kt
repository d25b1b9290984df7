package repaymentmodule

import app.ui.repayment.RepaymentView
import repayment.CreditRepaymentModule

/**
 * The loan repayment screen's module, written from its graph: it holds the activity as the view
 * its presenter is built with (SwitchProvider case 24) and is the module the repayment API is
 * created under (ServiceProvider case 17).
 */
class ActivityListenerHolder(@JvmField val activityListener: RepaymentView) : CreditRepaymentModule()
