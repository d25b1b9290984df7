package app.operation.model

/**
 * What the BCS investment launch screen shows before the client agrees (OperationRepository's
 * getOperationsPaged, which app.chat.ScreenViewModelProvider hands to BcsLaunchViewModelImpl): the
 * terms text (when the screen's arguments bring none), whether the client has already given the
 * data-processing consent, and the address of the document that the consent text links to.
 * That view model is its only reader.
 */
class OperationHistory(
    val termsText: String?,
    val consent: Boolean?,
    val infoText: String
)
