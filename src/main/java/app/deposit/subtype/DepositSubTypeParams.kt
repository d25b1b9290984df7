/*
 * Wraps a DepositType in a Serializable parameter object.
 */
package app.deposit.subtype

import app.message.DepositType

import java.io.Serializable

internal class DepositSubTypeParams(@JvmField val subType: DepositType) : Serializable
