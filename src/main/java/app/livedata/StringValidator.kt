/*
 * Contract for a check that says whether a possibly null string is acceptable.
 */
package app.livedata

interface StringValidator {

    fun validate(s: String?): Boolean

}
