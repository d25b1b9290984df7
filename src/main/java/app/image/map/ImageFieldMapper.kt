package app.image.map

import okhttp3.HttpUrl
import app.image.request.j_2

class ImageFieldMapper : Mapper<Any, String?> {
    override fun map(input: Any, options: j_2): String? {
        // Input must be an HttpUrl, otherwise ClassCastException is thrown.
        val httpUrl = input as HttpUrl
        return httpUrl.toString()
    }
}
