/*
 * Display row for one commission debt: two texts and a click callback.
 */
package dravovik

class CommissionDebtItem(
    val title: String,
    val amount: String,
    val action: ()-> Unit
)
