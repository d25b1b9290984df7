/*
 * A cell that adds no fields of its own beyond CellDto's.
 */
package app.form.model

class EmptyFieldModel : CellDto()
