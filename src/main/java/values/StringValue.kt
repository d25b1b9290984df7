/*
 * Wraps a possibly null string so it can be passed as a serializable value.
 */
package values

import java.io.Serializable

class StringValue(val value: String?) : Serializable
