/*
 * Collects one screen's display values into a single immutable object. HintData, ConfirmationData
 * and MessageData are nested in it as progressData, categoryLabel and currentErrorId. Every
 * property is nullable and has no default, so each caller passes all 26 arguments.
 */
package app.screens

import calendar.CalendarDay
import app.card2.CardDetails
import app.factory2.TextValue
import money.CurrencyCode
import money.Money

/**
 * Names and types do not always agree: buttonIcon, statusSubtitle and errorState hold CalendarDay
 * values, and pagerState and downloadState hold Money, so read the type. This is a plain class, so
 * it has no copy, and two states with equal fields compare unequal.
 */
class ScreenState(
        val items: CardDetails?, // nullable
        val selectedIndex: Int?, // nullable
        val title: String?,
        val rowSubtitle: String?,
        val description: String?,
        val descriptionStatus: TextValue?,
        val subtitle: String?,
        val amountCurrency: CurrencyCode?,
        val buttonIcon: CalendarDay?,
        val secondaryIcon: CalendarDay?,
        val lastDigits: String?,
        val progressData: HintData?,
        val accountId: Int?, // nullable
        val statusSubtitle: CalendarDay?,
        val minMaxAmount: Money?,
        val currentRoute: String?,
        val pagerState: Money?,
        val initialProgress: Money?,
        val downloadState: Money?,
        val startDateLabel: String?,
        val endDateLabel: CalendarDay?,
        val errorState: CalendarDay?,
        val severityLevel: String?,
        val messageCode: String?,
        val categoryLabel: ConfirmationData?,
        val currentErrorId: MessageData?
)
