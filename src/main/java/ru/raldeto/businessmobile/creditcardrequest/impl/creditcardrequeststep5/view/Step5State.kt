package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view

/**
 * The screen is always in exactly one of these states; the objects carry no data, so each is a
 * singleton.
 */
sealed class Step5State {
    object EmptyState : Step5State()
    object LoadingState : Step5State()
    object ErrorState : Step5State()

    /** The delivery options are loaded and shown. */
    object ContentState : Step5State()
}
