/*
 * Builds the "till" label by adding the duration's value in days to today's local date and
 * inserting that date, formatted by the fragment's date formatter, into a string resource.
 */
package app.newdeposit.ui

import app.deposit.model.DurationModel
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

internal class DurationTillTextFormatter(
    private val fragment: NewDepositMainFragment
) : (DurationModel) -> String {
    override fun invoke(tillDuration: DurationModel): String {
        val date = org.threeten.bp.LocalDate.now().plusDays(tillDuration.value)
        return fragment.getString(
            R.string.new_deposit_duration_till,
            fragment.dateFormatter.value.format(date)
        )
    }
}
