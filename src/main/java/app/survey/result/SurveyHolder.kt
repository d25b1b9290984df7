/*
 * Wraps one ProductKey in a class that implements Serializable.
 */
package app.survey.result

import app.products.args.ProductKey
import java.io.Serializable

class SurveyHolder(val survey: ProductKey) : Serializable
