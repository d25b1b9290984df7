package app.sbp

/**
 * The me2me settings screen's component as the screen keeps it (Me2meSettingsFragment.component,
 * which the account selection's factory casts back to Me2meSettingsComponent). Those
 * callers call nothing on it.
 */
interface VelroTraItem
