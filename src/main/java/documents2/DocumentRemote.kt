package documents2

import fb.q_2

interface DocumentRemote {

    /**
     * The content must already be encoded as a string before upload.
     */
    fun upload(type: Int, fileName: String, encodedContent: String): q_2<*, DocumentInsertResponseDto>

    fun fetch(id: String): q_2<*, FileDto>

}
