/*
 * Maps each of the two accumulation kinds to a fixed integer code.
 */
package app.accum

enum class AccumType(val code: Int) {
    Accum(6),
    AccumMyChoice(9)
}
