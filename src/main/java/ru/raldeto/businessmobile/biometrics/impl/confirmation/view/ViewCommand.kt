package ru.raldeto.businessmobile.biometrics.impl.confirmation.view

import args.ResultType

/**
 * One-shot instructions from the view model to the fragment, each carrying a result type.
 */
sealed class ViewCommand {
    class ShowResultCommand(
        val resultType: ResultType
    ) : ViewCommand()
}
