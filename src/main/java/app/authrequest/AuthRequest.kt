package app.authrequest

/**
 * A request sent to the server's auth checks, holding the value it is made for (the entered login in
 * the registration flow). Used by `AuthRequestSource.load`, `remote.Fetcher` (`request.value`) and
 * the registration login screen (`LoginRequest(login)`).
 */
class AuthRequest(val value: Any)
