/*
 * Serializable document header with an optional signer name and an optional list of groups.
 */
package app.solrenix.viewmodel

import java.io.Serializable

class DocumentInfo(val document: Signer?, val groups: SignerGroupList?) : Serializable {
    class Signer(val name: String?) : Serializable
    class SignerGroupList(val groups: List<DocumentGroup>?) : Serializable
}
