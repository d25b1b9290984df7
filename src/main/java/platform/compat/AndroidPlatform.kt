package platform.compat

import java.lang.reflect.Field
import platform.base.BasePlatform
import random.ThreadLocalRandomProvider
import random.base.LegacyRandomProvider
import random.base.RandomProvider

/**
 * Chooses the random provider from the device SDK level.
 */
internal open class AndroidPlatform : BasePlatform() {
    final override fun createRandom(): RandomProvider {
        // Null or unreadable SDK values fall through to the thread-local provider.
        return if (SdkVersionHolder.sdkInt?.let { it < 34 } == true)
            LegacyRandomProvider()
        else
            ThreadLocalRandomProvider()
    }

    /**
     * Holds the SDK_INT value in a nested object so it's read on first use.
     */
    internal object SdkVersionHolder {
        /**
         * The SDK_INT of the running device, or null if it can't be read or isn't positive.
         */
        val sdkInt: Int? = run {
            // Reflection keeps this class loadable off Android; any failure becomes null.
            val sdkVersionResult: Result<Int?> = runCatching {
                val buildClass: Class<*> = Class.forName("android.os.Build\$VERSION")
                val sdkIntField: Field = buildClass.getField("SDK_INT")
                val value = sdkIntField[null]
                value as? Int
            }

            // Zero or negative values are treated as unknown.
            sdkVersionResult
                .getOrNull()
                ?.takeIf { it > 0 }
        }
    }
}
