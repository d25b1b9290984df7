package app.dialog

import java.io.Serializable
import result.ResultState

/**
 * A holder for [ResultState]
 */

class ResultHolder(val result: ResultState) : Serializable
