package providers

/**
 * The argument switch (app.di.factory.ArgumentProvider) as the SBP before-confirmation screen's
 * graph builds it, untyped: its kind 8 gives the screen's arguments (the transfer's LabeledCount).
 */
typealias ModuleSwitchProvider = app.di.factory.ArgumentProvider<Any>
