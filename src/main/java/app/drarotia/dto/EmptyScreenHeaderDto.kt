/*
 * Single shared header instance with no fields of its own.
 */
package app.drarotia.dto

object EmptyScreenHeaderDto : ScreenHeaderDto()
