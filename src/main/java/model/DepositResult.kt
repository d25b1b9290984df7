package model

import java.io.Serializable

/**
 * An opened deposit as the submit screen gets it: the id of its agreement (whose document the
 * screen uploads) and the form the screen shows.
 */
class DepositResult(val id: Int, val form: DepositForm) : Serializable

/**
 * The submit form: its info text and the rows listed under it.
 */
class DepositForm(val info: SubmitInfo, val items: List<DepositFormItem>?) : Serializable

/**
 * One row of the submit form: a value with its description.
 */
class DepositFormItem(val value: String, val description: String) : Serializable
