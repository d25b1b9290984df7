/*
 * Ranks a source's confirmation through level(): 1 when confirmed with a secure source, 2 when
 * confirmed otherwise, and 4 when unconfirmed.
 */
package confirmation6

open class SimpleSourceConfirmationInfo(
    source: SourceConfirmable,
    val confirmed: Boolean
) : SourceConfirmationInfo(source) {
    override fun level(): Int {
        val source = source
        val confirmed = confirmed
        return if (confirmed && source.secure) {
            1
        } else if(confirmed && !source.secure) {
            2
        } else {
            4
        }
    }
}
