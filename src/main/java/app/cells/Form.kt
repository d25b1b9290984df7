/*
 * Holds a form's header, its sections and its attachment cells, and flattens a section into a
 * JsonObject by walking cells and recursing into options of Selectable cells.
 */
package app.cells

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.Serializable

class Form(val header: CellLabel?, val group: SectionGroup?, val attachments: List<CellParams>?) :
    Serializable {

    class SectionGroup(val sections: List<CellOption?>?) : Serializable

    companion object {

        @JvmStatic
        fun addFields(section: CellOption?, obj: JsonObject?) {
            // A null section always throws; obj is asserted only when a field is written, so a
            // null obj fails only then.
            section!!.children.forEach { cell ->
                if (cell is ValueCell && cell.text != null) {
                    obj!!.add(
                        cell.text,
                        cell.jsonValue ?: JsonNull.INSTANCE
                    )
                }
                if (cell is Selectable) {
                    cell.options.forEach {
                        addFields(it, obj)
                    }
                }
            }
        }
    }

}
