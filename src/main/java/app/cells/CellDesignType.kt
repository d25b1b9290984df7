/*
 * Three design kinds a cell can take: map, chat or undefined.
 */
package app.cells

enum class CellDesignType {
    Map, Chat, Undefined
}
