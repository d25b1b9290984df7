/*
 * Exposes the step-one loan response as a shared, writable property.
 */
package app.creditrequest2

import app.loan.application.LoanResponse

interface StepOneStateHolder {
    var stepOneState: LoanResponse?
}
