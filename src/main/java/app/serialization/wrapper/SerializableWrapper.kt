/*
 * Wraps an Identifier for Serializable channels. Writing it fails unless Identifier is
 * serializable as well.
 */
package app.serialization.wrapper

import app.model.identifier.Identifier
import java.io.Serializable

class SerializableWrapper(val value: Identifier) : Serializable
