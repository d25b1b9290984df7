/*
 * A bank id plus an integer bank type, both exposed to Java as public fields.
 */
package app.torsafen

class BankTypedArgs(@JvmField val bankId: String, @JvmField val bankType: Int)
