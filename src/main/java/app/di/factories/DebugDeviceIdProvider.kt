/*
 * Wraps another client id source and appends a stored postfix to each id it emits, so the reported
 * id can be changed on demand. clearClientId writes a fresh postfix to the same preferences file
 * that DeviceIdStore opens with the same null name, and later loads pick it up.
 */
package app.di.factories

import android.content.Context
import app.factory2.ClientIdSource
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDateTime
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Single

class DebugDeviceIdProvider(
    private val context: Context,
    private val impl: DeviceIdStore,
    private val locale: Locale,
) : ClientIdSource {

    override fun loadClientId(): Single<String> {
        val clientId = impl.loadClientId()
        // The postfix is read when the inner id is emitted, not when loadClientId is called. Until
        // clearClientId runs, the postfix is empty and the id passes through unchanged.
        return SingleMap(clientId, Function<String, String> {
            it + context.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
                .getString("debug_device_id_postfix", "")
        })
    }

    // Stores a new postfix so that the reported device id changes
    override fun clearClientId() {
        val suffix = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss", locale))
        context.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
            .edit()
            .putString("debug_device_id_postfix", "_$suffix")
            .apply()
    }
}
