/*
 * One profit code row; ProfitCodeField's selectedPosition setter toggles selected.
 */
package app.ui.inputfield

class ProfitCodeItem(
    val code: Int,
    val title: String,
    val field: ProfitCodeField
) {
    var selected = false
}
