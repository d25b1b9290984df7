/*
 * Wraps one confirmation entry point fragment so it can be passed as an object.
 */
package app.confirmation.entrypoint

import ru.raldeto.businessmobile.confirmation.impl.entrypoint.view.ConfirmationEntryPointFragment

internal class ConfirmationEntryPointHolder(val fragment: ConfirmationEntryPointFragment)
