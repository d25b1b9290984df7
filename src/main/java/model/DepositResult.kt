package model

import app.signing.SignData
import java.io.Serializable

/**
 * An opened deposit as the submit screen gets it: the id of its agreement (whose document the
 * screen uploads), the form the screen shows and the signing that confirms the opening
 * ([confirmation], which the screen's submit button opens the confirmation graph with).
 */
class DepositResult(val id: Int, val form: DepositForm, val confirmation: SignData) : Serializable

/**
 * The submit form: its info text and the rows listed under it.
 */
class DepositForm(val info: SubmitInfo, val items: List<DepositFormItem>?) : Serializable

/**
 * One row of the submit form: a value with its description.
 */
class DepositFormItem(val value: String, val description: String) : Serializable
