/*
 * Contract exposing a ProfitCodeValue through a single getSettings call.
 */
package app.sbp.dialogs

import app.codes.model.ProfitCodeValue

interface VelroTraProvider {

    fun getSettings(): ProfitCodeValue
}
