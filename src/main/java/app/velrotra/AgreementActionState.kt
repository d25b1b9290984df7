package app.velrotra

/**
 * The SBP settings screen's component as VelroTraComponent implements it: the screen keeps it as a
 * velrotra.SbpComponentHolder (VelroTraFragment.component), and its dialogs' component providers cast
 * it back to VelroTraComponent. Written from those callers, which call nothing on it.
 */
interface AgreementActionState : velrotra.SbpComponentHolder
