/*
 * Callback contract that reports either a successful ProfitCodeValue or an error message, which
 * may be null.
 */
package app.di.factories2

import app.codes.model.ProfitCodeValue

interface SbpResultListener {

    fun onSuccess(value: ProfitCodeValue)

    fun onError(message: String?)
}
