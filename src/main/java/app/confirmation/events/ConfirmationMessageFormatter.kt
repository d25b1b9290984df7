package app.confirmation.events

import android.content.Context

/**
 * The formatter of a confirmation's messages that the wizard's components hand to its steps
 * (FeatureModuleComponent builds it from the application context; WizardDependencies passes it on).
 * No step in the tree reads a text from it yet, so it holds only the context its texts come from.
 */
class ConfirmationMessageFormatter(val context: Context)
