package app.velrotra

/**
 * The SBP settings screen's component as the screen keeps it (VelroTraFragment.component, which its
 * dialogs' component providers cast back to VelroTraComponent). Written from those callers, which
 * call nothing on it.
 */
interface AgreementActionState
