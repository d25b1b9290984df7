/*
 * Carries no data; a new instance is passed when creating the wizard step.
 */
package changepin

class PinWizardInitialArgs
