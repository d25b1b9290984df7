/*
 * An empty cell model with one shared DEFAULT instance, static for Java.
 */
package app.form.model

class EmptySectionModel : CellDto() {

    companion object {

        @JvmField
        val DEFAULT = EmptySectionModel()
    }
}
