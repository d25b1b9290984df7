package ru.raldeto.businessmobile.settings.limits.main.view

import analytics.HitContainer
import app.transfer.limit.LimitFormInfo
import money.Money

/*
 * The parts of a limit that the list's money rows read (LimitsMainSettingsFragment.buildItems), under
 * the names the screen reads them by. LimitInfo.limitCurrency is the limit's usage, the server's
 * progressBar in R8's merged HitContainer: its (Money, Money, String, String) constructor keeps the
 * current amount in tracker, the target in sender, and their labels in hits and source (u4.AppUtils'
 * limits mapper). LimitInfo.limitUsage is the limit's change form.
 */

/** The current amount's label. */
val HitContainer.objectTypeCode: String?
    get() = hits as String?

/** The target's label. */
val HitContainer.objectTypeName: String?
    get() = source as String?

/** The current amount (the part of the limit used). */
val HitContainer.objectClass: Money
    get() = tracker as Money

/** The target amount. */
val HitContainer.objectState: Money?
    get() = sender as Money?

/** The current limit of the change form (LimitFormInfo's first amount), none without a form. */
val LimitFormInfo?.linkType: Money?
    get() = this?.transferredInMonth
