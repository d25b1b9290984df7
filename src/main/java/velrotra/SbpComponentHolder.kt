package velrotra

/**
 * The screen component that the SBP settings screen (VelroTraFragment) holds for its dialogs'
 * providers, which cast it back to app.velrotra.VelroTraComponent; no member of it is called.
 * VelroTraComponent implements it through app.velrotra.AgreementActionState.
 */
interface SbpComponentHolder
