/*
 * Serializable wrapper around a nullable list of ClientType items, so null and empty differ.
 */
package app.factory2

import app.message.ClientType
import java.io.Serializable

class ItemList(val items: List<ClientType>?): Serializable
