/*
 * Turns a form section from the references API into an ItemGroup of screen items. Fields keep
 * their order, and fields it cannot show are dropped. Account fields become product cards whose
 * options carry the account's background link, resolved through the repository's
 * urlTemplateProcessor. Default-value fields become plain value items. Date-restricted fields
 * become either period pickers with quick-choice buttons or credit items. Apart from that
 * repository reference the mapper holds no state, and a missing required restriction throws out of
 * apply, which fails the whole section.
 */
package app.timesheet.data

import dates.DateUtils
import form.dto.AccountSelectField
import form.dto.DescriptionFormField as CreditFormField
import form.dto.DefaultValueFormField
import form.dto.EmptyFormField
import form.dto.FormSection
import form.dto.TimePeriodFormField
import app.offer.CreditItem
import app.offer.EmailItem as DefaultValueItem
import app.offer.ItemGroup
import app.offer.PeriodItem
import app.offer.ProductCard
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Function
import app.payment.toChannel

class ScheduleDtoMapper<T, R>(
    val repository: TimesheetRepositoryImpl
) : Function<FormSection, ItemGroup> {

    /**
     * An EmptyFormField (or a field of no known kind) is dropped.
     */
    override fun apply(dto: FormSection): ItemGroup {
        // A null id becomes an empty string, and a null field list gives a group with no items;
        // mapNotNull keeps the fields it keeps in order.
        return ItemGroup(
            id = dto.id.orEmpty(),
            items = dto.fields.orEmpty().mapNotNull { field ->
                when (field) {
                    is AccountSelectField -> {
                        // Each account gives one option in source order; a null account list gives
                        // a card with no options, and a null amount gives a null term.
                        val accounts = field.availableAccounts.orEmpty().map { account ->
                            ProductCard.Option(
                                id = account.accountId,
                                term = account.amount?.toMoney(),
                                code = repository.urlTemplateProcessor.resolveTemplate(account.backgroundUrl),
                                productName = account.productName.orEmpty(),
                                description = account.maskedNumber,
                                // account type codes 1..5 are kept, any other code becomes 6
                                accountType = when (account.accountType) {
                                    // For example, type 3 stays 3, while type 0 or 9 becomes 6.
                                    1 -> 1
                                    2 -> 2
                                    3 -> 3
                                    4 -> 4
                                    5 -> 5
                                    else -> 6
                                },
                                fee = account.paymentSystem.toChannel()
                            )
                        }
                        ProductCard(
                            primaryText = field.name,
                            secondaryText = field.label,
                            options = accounts
                        )
                    }
                    is DefaultValueFormField -> {
                        DefaultValueItem(
                            primaryText = field.name,
                            secondaryText = field.label,
                            value = field.defaultValue
                        )
                    }
                    is TimePeriodFormField -> {
                        // A time period field without a restriction throws
                        // IllegalArgumentException here, so the whole section fails, not only this
                        // field.
                        val timePeriodRestriction = requireNotNull(field.timePeriodRestriction)
                        val min = DateUtils.toLocalDate(timePeriodRestriction.notBefore)
                        val max = DateUtils.toLocalDate(timePeriodRestriction.notAfter)
                        val periodsEnd = DateUtils.toLocalDate(timePeriodRestriction.notAfter)
                        val rangeStart = DateUtils.toLocalDate(timePeriodRestriction.notBefore)
                        val lastPeriodEnd = DateUtils.toLocalDate(timePeriodRestriction.notAfter)
                        val periods = mutableListOf<PeriodItem.PeriodButton>()
                        // Period.between gives whole years, months and days from the lower to the
                        // upper bound; the year and month checks use it, while the week check uses
                        // the day count below.
                        val period = Period.between(rangeStart, lastPeriodEnd)
                        // The millisecond difference is truncated to whole days.
                        val days = TimeUnit.MILLISECONDS.toDays(
                            DateUtils.toMillis(lastPeriodEnd) - DateUtils.toMillis(rangeStart)
                        )
                        // button types: 1 year, 2 month, 3 week; each button ends at the upper bound
                        if (period.years >= 1) {
                            val suggestedStartDay = periodsEnd.plusYears(-1)
                            periods.add(
                                PeriodItem.PeriodButton(
                                    1,
                                    suggestedStartDay,
                                    periodsEnd
                                )
                            )
                        }
                        // toTotalMonths counts each year as 12 months, so any range of a year or
                        // more also gets a month button.
                        if (period.toTotalMonths() >= 1) {
                            val suggestedStartDay = periodsEnd.plusMonths(-1)
                            periods.add(
                                PeriodItem.PeriodButton(
                                    2,
                                    suggestedStartDay,
                                    periodsEnd
                                )
                            )
                        }
                        if (days >= 7) {
                            val suggestedStartDay = periodsEnd.plusWeeks(-1)
                            periods.add(
                                PeriodItem.PeriodButton(
                                    3,
                                    suggestedStartDay,
                                    periodsEnd
                                )
                            )
                        }
                        // The range always spans the full restriction, while periods may be empty.
                        // For example, a 40-day range has no full year, one total month and 40
                        // days, so it gets a month button and a week button but no year button. A
                        // range under 7 days gets no buttons.
                        PeriodItem(
                            primaryText = field.name,
                            secondaryText = field.label,
                            range = PeriodItem.AmountBounds(
                                min = min,
                                max = max
                            ),
                            periods = periods
                        )
                    }
                    is CreditFormField -> {
                        // This item has no quick-choice buttons; notBefore is always required, and
                        // notAfter is read only when the item is not expandable.
                        CreditItem(
                            primaryText = field.name,
                            secondaryText = field.label,
                            expandable = field.showDescriptionAfterCheck,
                            range = CreditItem.AmountRange(
                                minAmount = DateUtils.toLocalDate(requireNotNull(field.timePeriodRestriction).notBefore),
                                // an expandable range always ends today
                                maxAmount = if (field.showDescriptionAfterCheck) LocalDate.now() else DateUtils.toLocalDate(requireNotNull(field.timePeriodRestriction).notAfter)
                            )
                        )
                    }
                    is EmptyFormField -> null
                    else -> null
                }
            }
        )
    }
}
