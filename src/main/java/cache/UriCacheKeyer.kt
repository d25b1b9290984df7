package cache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

import coil.request.Options

class UriCacheKeyer : CacheKeyer<Uri> {
    /**
     * Non-resource URIs are keyed by their full string form.
     */
    override fun key(data: Uri, options: Options): String {
        return when (data.scheme) {
            // Resources may resolve differently in night mode, so the UI mode is part of the key.
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                // Only the night bits of uiMode are kept, so other configuration changes reuse the
                // entry.
                val mode = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                "$data-$mode"
            }
            else -> data.toString()
        }
    }
}
