/*
 * Logs the show-tariff event and opens the tariff URL through LazyFactory.openUri. The event is
 * logged first, so it is sent even when the fragment is detached and context is null; in that case
 * nothing opens.
 */
package app.torlelin

import android.net.Uri
import com.idamobile.android.RaldeTo.R
import app.tariff.TariffDetails
import app.util.ViewUtils
import app.encoding.proto.LazyFactory
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment

class ShowTariffAction(
    val view: DrareNexInfoFragment,
    val model: TariffDetails) : () -> Unit {

    override fun invoke() {
        val tariffUrl = model.tariffUrl
        val view = view
        ViewUtils.reportEvent(view, view.getString(R.string.appmetrica_screen_accumulation_account_details),
                view.getString(R.string.appmetrica_event_accumulation_account_button_show_tariff))
        val context = view.context
        if (context != null) {
            LazyFactory.openUri(context, Uri.parse(tariffUrl))
        }
    }

}
