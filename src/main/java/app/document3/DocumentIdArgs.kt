/*
 * Serializable argument carrying one non-null document id as a plain field.
 */
package app.document3

import java.io.Serializable

internal class DocumentIdArgs(
    @JvmField val docId: String,
): Serializable
