package confirmdi

/**
 * The registration confirm screen's graph under the names the screen imports: its module (the
 * holder of the fragment that FragmentArgumentProvider case 16 reads the arguments from) and the
 * providers of the app component's session manager, state source and service factory, which
 * package registrationconfirm holds.
 */
typealias RegistrationConfirmModule = registrationconfirm.RegistrationConfirmFragmentHolder

typealias AuthManagerProvider = registrationconfirm.SessionManagerProvider

typealias MobileUserFactoryProvider = registrationconfirm.StateSourceProvider

typealias ConfirmApiProvider = registrationconfirm.ServiceFactoryProvider
