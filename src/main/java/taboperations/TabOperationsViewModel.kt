package taboperations

/**
 * The operations tab's view model, as its fragment names it: the same interface as
 * operationstab.TabOperationsViewModel, which TabOperationsViewModelImpl implements.
 */
typealias TabOperationsViewModel = operationstab.TabOperationsViewModel
