package ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view

/**
 * These are one-off events sent through a single-observer live data, not persistent state.
 */
internal sealed class Command {
    class ShowError(val message: String?) : Command()
    class ShowConfirmation(val requestId: String) : Command()

    // errorType: 1 - registration date error, 2 - phone number error
    class ShowErrorDialog(val errorType: Int) : Command()
}
