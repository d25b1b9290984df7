/*
 * Holds two optional strings and is Serializable, so it can go into a Bundle.
 */
package app.payment.args

import java.io.Serializable

class StringPair(
  val first: String?,
  val second: String?
) : Serializable
