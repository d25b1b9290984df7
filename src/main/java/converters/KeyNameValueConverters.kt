package converters

import address2.NamedValue
import app.model.KeyNameValue

/** The selected dictionary value as the request body's key/name pair. */
fun KeyNameValue.toDto(): NamedValue = NamedValue(key, name)
