/*
 * Extends SimpleSourceConfirmationInfo with two optional Money values and a label, and ranks the
 * confirmation through level().
 */
package confirmation6

import money.Money

open class ConfirmationInfoWithData(
    source: SourceConfirmable,
    confirmed: Boolean,
    val first: Money?,
    val second: Money?,
    val label: String?
) : SimpleSourceConfirmationInfo(source, confirmed) {
    /** The operation's amount and its fee, under the names the penalty list's presenter reads. */
    val amount: Money? get() = first

    val fee: Money? get() = second

    /**
     * For confirmed info the ranking is the same as the parent's: 1 for a secure source, 2
     * otherwise. Unconfirmed info gives 3 when second is positive and 4 otherwise, including when
     * second is null.
     */
    final override fun level(): Int {
        val source = source
        val confirmed = confirmed
        return if (confirmed && source.secure) {
            1
        } else if(confirmed && !source.secure) {
            2
        } else {
            if (second?.isPositive() == true) {
                3
            } else {
                4
            }
        }
    }
}
