/*
 * Serializable holder for one id string.
 */
package app.payment

import java.io.Serializable

class MimeNex(val mimeNexId: String) : Serializable
