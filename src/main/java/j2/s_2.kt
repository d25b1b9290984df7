package j2

/**
 * A request sent to the server's auth checks, holding the value it is made for (the entered login in
 * the registration flow). Written from its callers: `AuthRequestSource.load`, `remote.Fetcher`
 * (`request.value`) and the registration login screen (`LoginRequest(login)`).
 */
class s_2(val value: Any)
