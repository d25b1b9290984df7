/*
 * Holds one createId string, which is set only at construction.
 */
package app.payments

class CreateIdHolder internal constructor(val createId: String)
