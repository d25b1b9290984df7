/*
 * Wraps one nullable string in a class marked Serializable.
 */
package app.recovery

import java.io.Serializable

class StringHolder(val value: String?): Serializable
