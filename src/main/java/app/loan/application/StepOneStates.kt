package app.loan.application

import app.creditrequest2.StepOneStateHolder

/*
 * The credit request's saved step-one state as the loan repository reads and writes it: the
 * application the server last confirmed (the holder keeps it in its LoanResponse, with the small-credit
 * flag of the state it replaces).
 */

internal fun StepOneStateHolder.getStepOneState(): LoanApplication? = stepOneState?.statement

internal fun StepOneStateHolder.setStepOneState(application: LoanApplication) {
    stepOneState = LoanResponse(application, stepOneState?.isSmallCredit ?: false)
}
