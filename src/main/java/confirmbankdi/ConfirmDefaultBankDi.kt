package confirmbankdi

/**
 * The SBP default bank confirmation dialog's graph under the names the dialog imports: its module
 * (the holder of the dialog), the provider of the SBP settings' profit code from the settings
 * screen's dependencies, and the provider of the app component's service factory.
 */
internal typealias ConfirmDefaultBankModule = app.sbp.dialogs.ConfirmDefaultBankHolder

typealias ConfirmableProvider = velrotra.ProfitCodeValueProvider

typealias AppDependencyProvider = registrationconfirm.ServiceFactoryProvider
