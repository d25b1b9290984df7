package auth

/**
 * The signed-in user's session holder, written from its callers: ModuleProviderDispatcher case 3 and ProviderDispatcher
 * read [session] (null when no one is signed in) and its identifier.
 */
class AuthManager(var session: AuthSession? = null)
