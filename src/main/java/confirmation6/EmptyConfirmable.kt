/*
 * A non-secure BaseConfirmable fixed at source code 0.
 */
package confirmation6

class EmptyConfirmable protected constructor() : BaseConfirmable(0, false)
