package presentation

/** The credit details subsection screen's view model, as its fragment names it: the titled group of detail items its impl is. */
typealias ApprovedCreditDetailsSubsectionViewModel = app.selection2.ItemsGroup

/**
 * The subsection screen's name for the view-model switch whose case 0 builds its
 * ZenlaRelDetailsSubsectionViewModelImpl from the cell arguments and the shared selection.
 */
typealias SubsectionViewModelProvider = app.selection2.ViewModelSwitchFactory
