/*
 * Lets an activity hand out the change-PIN component that the step factories cast to.
 */
package changepin

interface ChangePinWizardComponentHost {
    fun changePinComponent(): ChangePinWizardComponent
}
