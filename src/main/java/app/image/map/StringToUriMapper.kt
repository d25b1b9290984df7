package app.image.map

import android.net.Uri
import app.image.request.j_2

class StringToUriMapper : Mapper<Any, Uri> {
    /**
     * Uri.parse does not validate, so any string yields a Uri.
     */
    override fun map(input: Any, options: j_2): Uri = Uri.parse(input as String)
}
