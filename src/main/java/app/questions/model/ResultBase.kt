/*
 * Serializable base result holding an optional message and error cell.
 */
package app.questions.model

import java.io.Serializable
import ui.drarotia.MessageCell

abstract class ResultBase(val message: String?, val error: MessageCell?) : Serializable
