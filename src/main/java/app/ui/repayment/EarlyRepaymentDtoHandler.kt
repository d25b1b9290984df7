/*
 * Receives a credit's early repayment data and fills the presenter and the screen from it. It
 * builds the repayment params, stores them and the partial repayment date on the presenter, and
 * shows the details and the hint. For a full repayment it also builds the list of selectable
 * dates. The account is shown last, using the params just built.
 */
package app.ui.repayment

import helpers.ActivityHelper
import credit.repayment.CreditInfo
import app.encoding.proto.LazyFactory
import pu.LoanRepaymentParams
import pu.RepaymentDate
import pu.RepaymentType

class EarlyRepaymentDtoHandler(
    private val productName: String?,
    private val presenter: LoanRepaymentPresenter
) : Function1<CreditInfo, Unit> {

    override fun invoke(earlyRepaymentDto: CreditInfo) {

        val repaymentParams = LoanRepaymentParams.Builder().apply {
            accountName(earlyRepaymentDto.accountName)
            accountNumber(earlyRepaymentDto.accountNumber)

            // The suffix is the last five characters of the account number, so 12345678 gives
            // 45678. Exactly five characters keeps the whole number, and anything shorter gives an
            // empty suffix.
            val number =
                if (earlyRepaymentDto.accountNumber.length == 5) earlyRepaymentDto.accountNumber
                else if (earlyRepaymentDto.accountNumber.length > 5) earlyRepaymentDto.accountNumber.substring(
                    earlyRepaymentDto.accountNumber.length - 5
                ) else ""
            accountSuffix(number)
            productName(productName)
            creditDebt(earlyRepaymentDto.creditDebt.amount)
            productCreditName(presenter.productCreditModel.name)
            creditNumber(earlyRepaymentDto.creditNumber)

            val theme = "ios"
            // Fills the {os} and {size} placeholders of the image URL, and a null image stays
            // null.
            creditImage(
                earlyRepaymentDto.creditImage?.replace("{os}", theme)
                    ?.replace("{size}", when (LazyFactory.screenDensity.ordinal) {
                        // image scale suffix for the screen density
                        0, 1 -> "1x"

                        // Density ordinals 0 and 1 take 1x, 4 and 5 take 3x, and all the others
                        // take 2x.
                        4, 5 -> "3x"

                        else -> "2x"
                    })
            )
        }.build()

        presenter.params = repaymentParams
        presenter.repaymentDate =
            ActivityHelper.toCalendarDay(earlyRepaymentDto.partialRepaymentDate)
        presenter.activityListener.showDetails(presenter.repaymentDate!!)
        presenter.activityListener.showMessage(earlyRepaymentDto.earlyRepaymentHint)

        // Only a full repayment lists selectable dates, and a partial one keeps the single date
        // set above.
        if (presenter.loanRepaymentParams == RepaymentType.FULL_REPAYMENT) {
            val items = ArrayList<RepaymentDate>()
            // Pattern d prints each date as its day of month without padding, for example 7.
            val formatter =
                org.threeten.bp.format.DateTimeFormatter.ofPattern("d")
            for (fullRepaymentDate in earlyRepaymentDto.fullRepaymentDates) {
                val calendarDay =
                    ActivityHelper.toCalendarDay(fullRepaymentDate.toLong())
                items.add(RepaymentDate(RepaymentDate.Builder().apply {
                    date(calendarDay)
                    formatted(calendarDay.format(formatter))
                }))
            }
            presenter.activityListener.showItems(items)
        }

        presenter.activityListener.showAccount(repaymentParams)
    }
}
