/*
 * Function object that resolves the cache directory from its context through AgreementActionState
 * every time it is invoked.
 */
package app.cache.disk

import android.content.Context
import app.lifecycle.AgreementActionState
import java.io.File

class CacheDirFallbackProvider(private val context: Context) : () -> File {
    override fun invoke(): File {
        return AgreementActionState.cacheDirectory(context)
    }
}
