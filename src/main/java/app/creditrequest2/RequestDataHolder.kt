/*
 * Exposes the step-one registration state as a shared, writable property.
 */
package app.creditrequest2

import onboarding.RegistrationState

interface RequestDataHolder {
    var stepOneRequestData: RegistrationState?
}
