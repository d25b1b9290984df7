package app.transfers.data

/**
 * The C2B subscription settings screen's name for this package's numbered provider switch: its case 29
 * (as every id past 28) builds the subscriptions' LimitsSourceImpl over a SubscriptionApi.
 */
typealias ProviderFactory = ViewModelFactory
