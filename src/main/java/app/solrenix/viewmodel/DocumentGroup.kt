/*
 * Serializable titled group that holds an optional list of document sections.
 */
package app.solrenix.viewmodel

import java.io.Serializable

class DocumentGroup(val title: String?, val items: List<DocumentSection>?) : Serializable
