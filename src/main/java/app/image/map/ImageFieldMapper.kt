/*
 * Returns an HttpUrl input as a string; any other input type throws ClassCastException.
 */
package app.image.map

import okhttp3.HttpUrl
import coil.request.Options

class ImageFieldMapper : Mapper<Any, String?> {
    override fun map(input: Any, options: Options): String? {
        val httpUrl = input as HttpUrl
        return httpUrl.toString()
    }
}
