/*
 * Header subtype that adds no fields of its own to the sealed header.
 */
package app.drarotia.dto

class BlankScreenHeaderDto : ScreenHeaderDto()
