package sbpdomaindi

/** The SBP default bank confirmation's module binding (kind 1: its confirmation service): usecases.UseCaseProvider. */
typealias SbpInteractorFactory = usecases.UseCaseProvider
