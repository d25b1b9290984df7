package app.minerel.ui

/**
 * Base type for the one-off events the minerel view model sends to its screen; the screen acts
 * only on the subclasses it matches.
 */
abstract class ActionEvent
