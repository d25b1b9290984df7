package registration2

/**
 * The registration API (registration.RegistrationApi): the module switch creates it from the
 * service factory, and the code check (session.AuthenticatorImpl) takes it under this name.
 */
typealias RegistrationApi = registration.RegistrationApi
