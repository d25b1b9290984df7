package app.util.media

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.Patterns
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Image helpers for the push notifications: loading a picture by URL and rounding its corners
 * before it goes into the notification's views.
 */
object MediaUtils {

    /**
     * Loads the image synchronously through the client; null when there is no URL, the request
     * fails or the body is not an image. Must not run on the main thread.
     */
    @JvmStatic
    fun downloadBitmap(url: String?, client: OkHttpClient): Bitmap? {
        if (url.isNullOrBlank()) return null
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) null
                else response.body?.byteStream()?.use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A copy of the bitmap with rounded corners. The radius is mCornerRadiusPx, or, when
     * mCornerRadiusFactor is set, that share of the bitmap's shorter side.
     */
    @JvmStatic
    fun roundCorners(bitmap: Bitmap, mCornerRadiusPx: Float = 0f, mCornerRadiusFactor: Float = 0f): Bitmap {
        val radius = if (mCornerRadiusFactor > 0f) {
            minOf(bitmap.width, bitmap.height) * mCornerRadiusFactor
        } else {
            mCornerRadiusPx
        }
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(output).drawRoundRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), radius, radius, paint
        )
        return output
    }

    /**
     * Density-independent pixels to pixels on this device's screen.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /**
     * The targets of the HTML links (`<a href="...">`) in the text, in the order they stand; none
     * for a null text.
     */
    @JvmStatic
    fun extractFormattedLinks(text: String?): List<String> =
        if (text == null) emptyList()
        else Regex("<a\\s[^>]*href\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)
            .findAll(text).map { it.groupValues[1] }.toList()

    /**
     * The web addresses written out in the text, in the order they stand; none for a null text.
     */
    @JvmStatic
    fun extractLinks(text: String?): List<String> {
        if (text == null) return emptyList()
        val matcher = Patterns.WEB_URL.matcher(text)
        val links = ArrayList<String>()
        while (matcher.find()) links.add(matcher.group())
        return links
    }
}
