/*
 * Holds a RegistrationConfirmFragment, which Java code reads as a public field.
 */
package registrationconfirm

import ru.raldeto.businessmobile.registration.impl.confirm.view.RegistrationConfirmFragment

class RegistrationConfirmFragmentHolder(
    @JvmField val fragment: RegistrationConfirmFragment
)
