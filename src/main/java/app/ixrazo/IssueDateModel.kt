package app.ixrazo

import android.view.LayoutInflater
import qd.f_2
import selection.state.SelectedItem

/**
 * Everything needed to render the issue-date picker: two month sections, their headers, and the
 * selection callback.
 */
internal class IssueDateModel(
    val inflater: LayoutInflater,
    val thisMonthHeader: String,
    val nextMonthHeader: String,
    val issueDate: f_2,
    val issueDateEnd: f_2,
    val thisMonthDates: List<SelectedItem>,
    val nextMonthDates: List<SelectedItem>,
    val onDateSelected: (SelectedItem) -> Unit
)
