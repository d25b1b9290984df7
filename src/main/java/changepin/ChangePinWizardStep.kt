/*
 * Marks PIN flow routers that belong to the change-PIN wizard and adds no members.
 */
package changepin

import wizard.PinFlowRouter

interface ChangePinWizardStep : PinFlowRouter
