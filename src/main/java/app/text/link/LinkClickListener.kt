/*
 * Single-method callback that receives the CellDesignType of a clicked link; it can be written as
 * a Kotlin lambda.
 */
package app.text.link

import app.cells.CellDesignType

fun interface LinkClickListener {
    fun onLinkClick(type: CellDesignType)
}
