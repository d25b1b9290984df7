/*
 * Holds a confirmation screen's title, subtitle and comment, any of which may be null, and a
 * locked flag.
 */
package app.screens

class ConfirmationData(
    val title: String?,
    val subtitle: String?,
    val comment: String?,
    val locked: Boolean
)
