package debts

/**
 * What app.viewmodels.SwitchingProvider 22 builds over the provider's DebtSource: that source,
 * passed on as the implementation its readers take.
 */
class DebtSourceImpl(private val source: DebtSource) : DebtSource by source
