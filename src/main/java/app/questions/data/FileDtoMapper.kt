/*
 * Maps a DataResponse to FileContent: null or empty data gives null content, and any other data is
 * decoded from Base64 with default flags into bytes.
 */
package app.questions.data

import android.util.Base64
import app.document.FileContent
import document.dto.DataResponse
import io.reactivex.rxjava3.functions.Function

internal object FileDtoMapper : Function<DataResponse, FileContent> {
    override fun apply(dto: DataResponse): FileContent {
        return FileContent(
            if (dto.data.isNullOrEmpty()) null else Base64.decode(
                dto.data, Base64.DEFAULT
            )
        )
    }
}
