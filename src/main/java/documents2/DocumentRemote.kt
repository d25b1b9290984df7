/*
 * Declares uploading encoded content under a numeric type and file name, and fetching a file by
 * string id.
 */
package documents2

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface DocumentRemote {

    fun upload(type: Int, fileName: String, encodedContent: String): SingleMap<*, DocumentInsertResponseDto>

    fun fetch(id: String): SingleMap<*, FileDto>

}
