package viewmodel

/**
 * The C2B subscription form's view model, as C2bSubscriptionSettingsFormFragment names it: the
 * contract that C2bSubscriptionSettingsFormViewModelImpl implements.
 */
typealias C2bSubscriptionSettingsFormViewModel = qj0.C2bSubscriptionFormViewModel
