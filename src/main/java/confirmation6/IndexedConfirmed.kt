/*
 * An open Confirmed state that carries an index and a count and keeps the default isConfirmed().
 */
package confirmation6

open class IndexedConfirmed(
    val index: Int,
    val count: Int,
    source: SourceConfirmable
) : Confirmed(source)
