/*
 * Serializable wrapper exposing a list of ImageUrls as a plain Java field.
 */
package app.bank.model

import java.io.Serializable

data class RecipientBanks(
    @JvmField val list: List<ImageUrls>
) : Serializable
