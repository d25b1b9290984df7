/*
 * Parses a String input into a Uri; any other input type throws ClassCastException.
 */
package app.image.map

import android.net.Uri
import coil.request.Options

class StringToUriMapper : Mapper<Any, Uri> {
    override fun map(input: Any, options: Options): Uri = Uri.parse(input as String)
}
