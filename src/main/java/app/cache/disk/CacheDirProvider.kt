/*
 * Supplies the cache directory as a no-argument function, asking AgreementActionState for it on
 * each call.
 */
package app.cache.disk

import android.content.Context
import app.lifecycle.AgreementActionState
import java.io.File

class CacheDirProvider(private val context: Context) : () -> File {
    override fun invoke(): File {
        return AgreementActionState.cacheDirectory(context)
    }
}
