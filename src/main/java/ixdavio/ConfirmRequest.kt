/*
 * Serializable request holding a document id, plus a code id and timestamp typed Any?. One
 * constructor stores a String and a Long, and the other stores two Booleans.
 */
package ixdavio

import java.io.Serializable

class ConfirmRequest : Serializable {
    constructor(login: String, docId: String, codeId: String, timestamp: Long?) {
        this.docId = docId
        this.codeId = codeId
        this.timestamp = timestamp
    }

    constructor(docId: String?, codeId: Boolean?, timestamp: Boolean?) {
        this.docId = docId
        this.codeId = codeId
        this.timestamp = timestamp
    }

    private val docId: String?
    private val codeId: Any?
    private val timestamp: Any?

    fun getDocId(): String? {
        return docId
    }

    /**
     * Callers must check the runtime type, which depends on the constructor used.
     */
    fun getCodeId(): Any? {
        return codeId
    }

    fun getTimestamp(): Any? {
        return timestamp
    }
}
