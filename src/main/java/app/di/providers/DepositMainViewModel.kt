package app.di.providers

import app.confirmation.repository.ConfirmationRepository

/**
 * What ProviderSwitch's case 0 builds over the confirmation repository: the request confirmation by
 * an SMS code (RequestGateway, as the biometrics confirmation's view model calls it), handed to the
 * repository, as app.viewmodels.DepositMainViewModel hands its calls to its gateway.
 */
class DepositMainViewModel(private val repository: ConfirmationRepository) : RequestGateway by repository
