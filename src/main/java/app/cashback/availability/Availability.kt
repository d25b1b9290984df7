/*
 * Two-valued availability enum, with Unavailable declared first and Available second.
 */
package app.cashback.availability

enum class Availability {
    Unavailable,
    Available
}
