/*
 * Mapping function that returns a duration model's title unchanged.
 */
package app.newdeposit.ui

import app.deposit.model.DurationModel

object DurationTitleSelector : (DurationModel) -> String {
    override fun invoke(item: DurationModel): String {
        return item.title
    }
}
