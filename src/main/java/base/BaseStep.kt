package base

/**
 * The base of a wizard's confirmation module (ChangePinWizardBaseStep): the module only stands
 * for its graph, which hands it to the providers (ModuleProviderDispatcher.provideApi) that check
 * it is there; it carries no state.
 */
open class BaseStep
