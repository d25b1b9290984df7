package datamodule

/**
 * The explicit-accept confirmation screen's module object: the screen creates one and hands it to
 * the provider switches that build its sign API, client, repository and interactor
 * (ConfirmationByExplicitAcceptFragment). It holds no state; the switches only check its type.
 */
class DataModule() {

    /** As the SBP before-confirmation screen builds it, with a kind it does not keep (0 there). */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this()
}
