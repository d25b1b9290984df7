package app.message

/**
 * A push's key pair from its payload's id and secret, as the push mapper (app.remote.dto) makes it
 * from the payloads Gson fills: the id must be there (a push without one fails here, as a
 * non-null id would); the secret may be missing.
 */
fun KeyValueEntry(id: String?, value: String?): KeyValueEntry =
    KeyValueEntry(checkNotNull(id) { "push payload has no id" }, value)
