/*
 * A Serializable wrapper around a single string held in value.
 */
package tokens

import java.io.Serializable

class Token (val value: String) : Serializable
