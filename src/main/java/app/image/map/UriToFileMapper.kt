package app.image.map

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import coil.request.Options

class UriToFileMapper : Mapper<Any, File?> {
    override fun map(input: Any, options: Options): File? {
        val uri = input as Uri
        if (uri.isLocalFile()) {
            // A URI without a scheme is taken as a plain path.
            return if (uri.scheme != ContentResolver.SCHEME_FILE) {
                File(uri.toString())
            } else {
                uri.path?.let(::File)
            }
        }
        return null
    }

    // Absolute file paths or file URIs, except those pointing into android_asset.
    private fun Uri.isLocalFile(): Boolean {
        val isAsset = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
        // A bare "/" has no path segments and is rejected.
        return !isAsset &&
            (scheme == null || scheme == ContentResolver.SCHEME_FILE) &&
            path.orEmpty().startsWith('/') &&
            pathSegments.firstOrNull() != null
    }
}
