package app.image.map

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class ResourceUriResolver : Mapper<Any, Uri?> {
    override fun map(input: Any, options: Options): Uri? {
        val uri = input as Uri
        // Only URIs with an authority and exactly two segments, type then name, are handled; any
        // other URI gives null.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
            val packageName = uri.authority.orEmpty()
            val resources = options.context.packageManager.getResourcesForApplication(packageName)
            val id = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], packageName)
            // An unknown name gives id 0, and check then throws IllegalStateException.
            check(id != 0) { "Invalid android.resource URI: $uri" }
            return Uri.parse("android.resource://$packageName/$id")
        } else {
            null
        }
    }
}
