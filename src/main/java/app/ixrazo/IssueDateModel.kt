/*
 * Groups what the issue date view needs: an inflater, two month headers with their item lists, the
 * issue date and its end, and the selection callback.
 */
package app.ixrazo

import android.view.LayoutInflater
import org.threeten.bp.LocalDateTime
import selection.state.SelectedItem

class IssueDateModel(
    val inflater: LayoutInflater,
    val thisMonthHeader: String,
    val nextMonthHeader: String,
    val issueDate: LocalDateTime,
    val issueDateEnd: LocalDateTime,
    val thisMonthDates: List<SelectedItem>,
    val nextMonthDates: List<SelectedItem>,
    val onDateSelected: (SelectedItem) -> Unit
)
