package debts

/**
 * The source that app.viewmodels.SwitchingProvider 22 takes from its provider. No component asks
 * that switch for case 22 and no caller calls a member of it.
 */
interface DebtSource
