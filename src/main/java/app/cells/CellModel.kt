/*
 * Root of every form cell: serializable, with an id each subclass supplies.
 */
package app.cells

import java.io.Serializable

abstract class CellModel : Serializable {
    abstract val id: String
}
