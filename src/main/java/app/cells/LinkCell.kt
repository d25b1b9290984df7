/*
 * Cell made only of an id and a Range of two optional integers, with no value, validity or text of
 * its own. Padding is a named factory that builds that Range from the same two numbers.
 */
package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import java.io.Serializable

class LinkCell(
    val cellType: FullCreditRequestType,
    cellDesignType: Int,
    val cellId: String,
    val range: Range
) : CellModel() {

    override val id: String
        get() = cellId

    class Range(val min: Int?, val max: Int?) : Serializable

    companion object {
        /** The progress's current value and end (app.meta.DraroTiaMapper, the server's "progressstatement"). */
        @JvmStatic
        fun Padding(min: Int?, max: Int?): Range = Range(min, max)
    }
}
