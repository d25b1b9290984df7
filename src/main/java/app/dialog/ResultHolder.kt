package app.dialog

import java.io.Serializable
import creditapplication.ResultState

/**
 * A holder for [ResultState]
 */

class ResultHolder(val result: ResultState) : Serializable
