package app.sbp.accounts

import java.io.Serializable

/**
 * Serializable wrapper around a SelectAccountComponentFactory, which is itself Serializable.
 */
class SelectAccountHolder(
    val factory: SelectAccountComponentFactory
) : Serializable
