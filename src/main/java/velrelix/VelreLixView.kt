/*
 * Screen contract with two error displays, a way to hide loading, and a way to show LongId data.
 */
package velrelix

import app.result.LongId

interface VelreLixView {

    fun showError(ex: Throwable)

    fun showErrorMessage(ex: Throwable)

    fun hideLoading()

    fun showData(data : LongId)
}
