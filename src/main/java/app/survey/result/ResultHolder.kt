/*
 * Wraps one Outcome in a class that implements Serializable.
 */
package app.survey.result

import app.products.args.Outcome
import java.io.Serializable

class ResultHolder(val result: Outcome) : Serializable
