/*
 * A data class that returns its drawable and request through g_2's a() and b(). It overrides
 * hashCode to fold every field in with the 31 multiplier, and a null d or e adds 0.
 */
package app.image.request

import android.graphics.drawable.Drawable

data class n_2(
    val a: Drawable,
    val b: f_2,
    val c: Int,
    val d: coil.memory.MemoryCache.b?,
    val e: String?,
    val f: Boolean,
    val g: Boolean
) : g_2() {

    override fun a(): Drawable = a

    override fun b(): f_2 = b

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        // The Int c is hashed through q.s_2.b, not taken as its own value.
        result = 31 * result + q.s_2.b(c)
        result = 31 * result + (d?.hashCode() ?: 0)
        result = 31 * result + (e?.hashCode() ?: 0)
        result = 31 * result + f.hashCode()
        result = 31 * result + g.hashCode()
        return result
    }
}
