/*
 * Holds one bank id; @JvmField exposes it to Java as a public field with no getter.
 */
package app.torsafen

class BankIdArgs(@JvmField val bankId: String)
