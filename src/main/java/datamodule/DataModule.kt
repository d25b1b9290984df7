package datamodule

/**
 * The explicit-accept confirmation screen's module object: the screen creates one and hands it to
 * the provider switches that build its sign API, client, repository and interactor
 * (ConfirmationByExplicitAcceptFragment). It holds no state; the switches only check its type.
 */
class DataModule
