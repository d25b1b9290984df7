/*
 * Result with no message, carrying only an optional error cell.
 */
package app.questions.model

import ui.drarotia.MessageCell

class EmptyResult(error: MessageCell?) : ResultBase(null, error)
