/*
 * Serializable wrapper around one String value, which may be null.
 */
package app.models

import java.io.Serializable

class Reference2(val value: String?): Serializable
