package model

import java.io.Serializable

/**
 * The submit screen's arguments: the opened deposit.
 */
class SubmitFormState(val details: DepositResult) : Serializable
