/*
 * Serializable reference to a document by its type, id and name, plus an optional subtitle.
 */
package app.solrenix.viewmodel

import java.io.Serializable

class DocumentRef(val documentType: String, val id: String, val name: String, val subtitle: String?) : Serializable
