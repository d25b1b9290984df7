package app.image.request

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ALPHA_8
import android.graphics.Bitmap.Config.ARGB_8888
import android.os.Build.VERSION.SDK_INT
import coil.request.NullRequestDataException

class m_2(
    val a: coil.ImageLoader,
    val b_5: d3.n_2
) {

    val c: coil.memory.HardwareBitmapService = when {
        // API 26 and 27 use j7.b(); later levels use coil.memory.ImmutableHardwareBitmapService(true); below 26, or when d3.d_2.a is
        // set, coil.memory.ImmutableHardwareBitmapService(false) is used.
        SDK_INT >= 26 && !d3.d_2.a -> if (SDK_INT == 26 || SDK_INT == 27) j7.b() else coil.memory.ImmutableHardwareBitmapService(true)
        else -> coil.memory.ImmutableHardwareBitmapService(false)
    }

    fun c(request: f_2, size: coil.size.Size): j_2 {
        // Determine the bitmap config.
        val requestConfig = request.g.takeUnless { request.k.isNotEmpty() && !d3.f_2.a.contains(it) }
        // The checks run in order. A config that fails coil.util.Bitmaps.b is kept as is. Otherwise it must
        // pass b() and c.d(size), or ARGB_8888 is used.
        val config = when {
            requestConfig == null -> ARGB_8888
            !coil.util.Bitmaps.b(requestConfig) -> requestConfig
            !b(request, requestConfig) -> ARGB_8888
            !c.d(size) -> ARGB_8888
            else -> requestConfig
        }

        // Determine the network cache policy; 4 is used when b_5.d is false.
        val networkCachePolicy = if (b_5.d) {
            request.L
        } else {
            4
        }

        // Determine the precision.
        val precision = if (size.a == coil.size.Dimension.b_2.a || size.b_5 == coil.size.Dimension.b_2.a) {
            // A fixed precision is used when either dimension is undefined.
            2
        } else {
            request.M
        }

        // Return the final options.
        val allowPremultipliedAlpha = request.q_3 && request.k.isEmpty() && config != ALPHA_8

        return j_2(
            request.a,
            config,
            request.h,
            size,
            precision,
            d3.e_2.a(request),
            allowPremultipliedAlpha,
            request.r,
            request.f,
            request.m,
            request.n,
            request.y,
            request.J,
            request.K,
            networkCachePolicy,
        )
    }


    companion object {

        @JvmStatic
        fun b(request: f_2, config: Bitmap.Config): Boolean {
            // Configs that fail coil.util.Bitmaps.b always pass. Others need request.p, and are refused only
            // for an attached view without hardware acceleration.
            if (!coil.util.Bitmaps.b(config)) {
                return true
            } else if (!request.p) {
                return false
            } else if (request.c is a3.b<*>) {
                // A view that is attached but not hardware accelerated can't draw this config.
                val v = (request.c as a3.b<*>).view
                if (v.isAttachedToWindow && !v.isHardwareAccelerated) {
                    return false
                }
            }

            return true
        }

        @JvmStatic
        fun a(request: f_2, throwable: Throwable): d_2 {
            // A NullRequestDataException tries F, E and H.l first, then falls back to D, C and
            // H.k. Other errors use D, C and H.k only.
            val drawable = if (throwable is NullRequestDataException) {
                d3.e_2.b(request, request.F, request.E, request.H.l)
                    ?: d3.e_2.b(request, request.D, request.C, request.H.k)
            } else {
                d3.e_2.b(request, request.D, request.C, request.H.k)
            }
            return d_2(drawable, request, throwable)
        }
    }
}
