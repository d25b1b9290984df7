package i18n

/**
 * The Russian plural form for [count]: [one] (1, 21, ...), [few] (2..4, 22..24, ...) or [many],
 * as util.AppUtils picks it.
 */
fun <T> russianPlural(count: Int, one: T, few: T, many: T): T = util.AppUtils.chooseByPlural(count, one, few, many)
