/*
 * Argument holder carrying a single integer confirmation type.
 */
package app.questions.confirm

class ConfirmationArgs(val confirmationType: Int)
