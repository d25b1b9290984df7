/*
 * A non-secure BaseConfirmable that also carries a flagged value.
 */
package confirmation6

class FlaggedConfirmable(sourceCode: Int, val flagged: Boolean) : BaseConfirmable(sourceCode, false)
