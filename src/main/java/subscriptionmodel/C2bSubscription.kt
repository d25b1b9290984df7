package subscriptionmodel

/** A C2B subscription of the subscriptions list: one entry of its page (accountmodel.AccountInfo). */
typealias C2bSubscription = accountmodel.AccountInfo
