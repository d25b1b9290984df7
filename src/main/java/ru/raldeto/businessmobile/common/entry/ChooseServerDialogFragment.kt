/*
 * Builds a single-choice dialog that lists the configured server titles followed by four extra
 * rows: another server, generating a new device ID, a toggle for SSL pinning, and the current
 * device ID. Both dependencies are taken from the app component each time the dialog is created.
 * Clicks go to ServerDialogClickListener, which gets the fragment and the current pinning flag.
 */
package ru.raldeto.businessmobile.common.entry

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.support.getAppComponent
import app.di3.AppComponent
import app.factory2.ClientIdSource
import app.factory2.ServerSettingsView
import app.ui.dialog.ServerDialogClickListener

class ChooseServerDialogFragment : DialogFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var apiUrlManager: ServerSettingsView
    lateinit var deviceIdProvider: ClientIdSource

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment is not attached to a context.
        val context = context ?: throw IllegalStateException()

        apiUrlManager = (getAppComponent(this) as AppComponent).settingsSource
        deviceIdProvider = (getAppComponent(this) as AppComponent).clientIdSource

        // Position of the current server among the listed ones, or -1 if its URL is not in the
        // list.
        var initialIndex = apiUrlManager.getServerList()
            .indexOfFirst { it.apiUrl == apiUrlManager.getCurrentServer() }

        val useSslCertificates = apiUrlManager.isDebugEnabled()

        // fixme НЕ СИНХРОННО!!
        // Подготовим несколько кнопок задав действие каждой.
        val deviceId: String = deviceIdProvider.loadClientId().blockingGet()

        val builder = AlertDialog.Builder(context)

        val serverTitles = apiUrlManager.getServerList()
            .map { it.title }
            .toTypedArray()

        // With N servers, the extra rows take positions N through N+3 in this order, so the
        // listener receives positions matching this layout.
        val items = serverTitles +
            "Другой сервер…" +
            "Сгенерировать новый DeviceID" +
            (if (useSslCertificates) "Включить SSL-пиннинг обратно" else "Выключить SSL-пиннинг") +
            "Device Id: $deviceId"

        // Если текущий сервер не найден в списке, отмечаем пункт «Другой сервер…».
        if (initialIndex < 0) {
            // E.g. with three listed servers and an unlisted current URL, index 3 is checked.
            initialIndex = apiUrlManager.getServerList().size
        }

        return builder
            .setSingleChoiceItems(
                items,
                initialIndex,
                ServerDialogClickListener(this, useSslCertificates)
            ).create()
    }
}
