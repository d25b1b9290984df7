/*
 * Wraps one RecoveryResult in a class marked Serializable.
 */
package app.recovery

import di.singleton.factory.RecoveryResult
import java.io.Serializable

class ResultHolder(val result: RecoveryResult) : Serializable
