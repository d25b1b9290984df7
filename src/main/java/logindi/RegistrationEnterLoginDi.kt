package logindi

/**
 * The registration login screen's graph under the names the screen imports: its module (the
 * holder of its fragment) and the provider of the app component's service factory.
 */
typealias RegistrationEnterLoginModule = api.provider.LoginFragmentHolder

typealias LoginApiProvider = registrationconfirm.ServiceFactoryProvider
