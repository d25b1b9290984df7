/*
 * Serializable confirmation reply whose body is used to create a session.
 */
package app.confirm

import app.factory2.ItemList
import java.io.Serializable

class ConfirmResponse(
        @JvmField val body: ItemList
) : Serializable
