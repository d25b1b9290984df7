/*
 * Supplies a device id: the system ANDROID_ID, else the id saved earlier, else a new random UUID.
 * The chosen value is saved on each call, so a generated id persists.
 */
package app.di.factories

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.factory2.ClientIdSource
import java.util.UUID
import io.reactivex.rxjava3.core.Single

class DeviceIdStore(private val context: Context) : ClientIdSource {

    @SuppressLint("HardwareIds")
    override fun loadClientId(): Single<String> {
        val preferences = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
        val deviceId = Settings.Secure.getString(
            context.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
            ?: preferences.getString("LCB_DEVICE_ID", null)
            ?: UUID.randomUUID().toString()
        preferences.edit().putString("LCB_DEVICE_ID", deviceId).apply()
        return Single.just(deviceId)
    }

    /**
     * Does nothing, so the id stays the same across calls.
     */
    override fun clearClientId() = Unit
}
