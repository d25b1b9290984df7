/*
 * Single shared cell instance with no fields of its own.
 */
package app.drarotia.dto

object EmptyDraroTiaCellDto : DraroTiaCellDto()
