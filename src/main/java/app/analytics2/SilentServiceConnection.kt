/*
 * ServiceConnection with empty callbacks. Binding with it neither keeps the binder nor reacts to
 * disconnection.
 */
package app.analytics2

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class SilentServiceConnection : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}
