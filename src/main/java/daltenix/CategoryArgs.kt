package daltenix

/** The Sber hub categories screen's arguments, under the name the payments' entry screen imports them by. */
typealias CategoryArgs = ru.raldeto.businessmobile.personal.payments.api.categories.SberCategoriesArgs
