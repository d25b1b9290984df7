/*
 * Serializable holder that carries one FormSerializer as an argument.
 */
package app.products.args

import app.questions.model.FormSerializer
import java.io.Serializable

class Payload(
    val data: FormSerializer
) : Serializable
