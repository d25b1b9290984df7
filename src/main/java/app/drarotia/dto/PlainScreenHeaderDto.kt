/*
 * Header subtype with no fields beyond the shared title and design type.
 */
package app.drarotia.dto

class PlainScreenHeaderDto : ScreenHeaderDto()
