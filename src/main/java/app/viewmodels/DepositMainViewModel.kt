package app.viewmodels

import app.transfers.data.TransferGateway

/**
 * The biometrics registration's interactor, which SwitchingProvider's case 0 builds over the registration
 * gateway (the biometrics data screen's graph): the screen's view model loads and submits through it, and it
 * hands both calls to the gateway.
 */
class DepositMainViewModel(private val gateway: TransferGateway) : TransferGateway by gateway
