/*
 * Holds one ConfirmationState in a class marked Serializable.
 */
package docsign

import app.solrenix.viewmodel.ConfirmationState
import java.io.Serializable

class SignResultHolder(val result: ConfirmationState) : Serializable
