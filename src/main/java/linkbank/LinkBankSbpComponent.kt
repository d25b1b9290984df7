package linkbank

import app.di.factories2.VelroTraDependencies

/**
 * What the SBP default-bank dialog's graph takes from the SBP settings screen (`app.velrotra.
 * SbpRepositoryProvider` implements it): the settings it was opened with, as VelroTraDependencies
 * gives them to ConfigProviderFactory.
 */
interface LinkBankSbpComponent : VelroTraDependencies
