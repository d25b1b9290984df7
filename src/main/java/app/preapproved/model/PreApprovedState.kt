/*
 * Serializable pair of a Form and the parameters it was loaded with.
 */
package app.preapproved.model

import app.cells.Form
import java.io.Serializable

class PreApprovedState(
    val state: Form,
    val params: PreApprovedParams
) : Serializable
