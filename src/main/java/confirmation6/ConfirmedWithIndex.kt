/*
 * An IndexedConfirmed state with count 0 that reports itself confirmed.
 */
package confirmation6

class ConfirmedWithIndex(index: Int, sourceConfirmable: SourceConfirmable) : IndexedConfirmed(index, 0, sourceConfirmable) {
    override fun isConfirmed() = confirmed
    private val confirmed = true

}
