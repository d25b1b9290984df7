package m90

/**
 * The payments screen's arguments (the product it opens with, and the flag), under the name the
 * payments activity builds them by: app.payments2.items.PaymentsConfig.
 */
typealias PaymentsConfig = app.payments2.items.PaymentsConfig
