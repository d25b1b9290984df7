/*
 * Holds a single non-null title string as an immutable value.
 */
package app.ui3

class TitleHolder(val title: String)
