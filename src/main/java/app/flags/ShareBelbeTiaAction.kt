/*
 * Logs a requisites event for a credit or debit card and shows a title-less progress dialog over a
 * transparent background. It then asks the view model to download the product file into the app's
 * files directory and observes downloadState with a ShareFileResultHandler, which opens the file
 * and dismisses the dialog. Each invoke creates its own dialog, download request and observer.
 */
package app.flags

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import app.livedata.observeDirect
import app.screens.ScreenState
import app.view.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoViewModel

internal class ShareBelbeTiaAction(
  private val view: CardInfoFragment,
  private val cardInfoModel: ScreenState
) : () -> Unit {
  override fun invoke() {
    // 3 marks a credit card
    if (view.card.cardDirection == 3) {
      ViewUtils.reportEvent(
        view,
        view.getString(R.string.appmetrica_screen_credit_card_details),
        view.getString(R.string.appmetrica_event_credit_card_requisites), null
      )
    } else {
      ViewUtils.reportEvent(
        view,
        view.getString(R.string.appmetrica_screen_debit_card_details),
        view.getString(R.string.appmetrica_event_debit_card_requisites), null
      )
    }
    val progressDialog = Dialog(view.requireContext())
    // window!! throws if the Dialog has no window. requestFeature has to come before
    // setContentView, because Android rejects feature requests once content is set.
    progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Being cancelable, the dialog can be closed with back before the result arrives. The
    // handler's later dismiss then does nothing.
    progressDialog.setCancelable(true)
    progressDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    progressDialog.setContentView(R.layout.progress_dialog_darkoverlay)
    progressDialog.show()
    val fileName = view.getString(R.string.business_card_requisites_file_name)
    val viewModel: CardInfoViewModel = view.viewModel
    val context: Context = view.requireContext()
    viewModel.downloadProductFile(context.filesDir, fileName, cardInfoModel)
    // Each invoke's observer replaces the one before, and each downloaded file is handed to it
    // once, so only this dialog's ShareFileResultHandler opens it.
    view.observeDirect(
      view.viewModel.downloadState,
      ShareFileResultHandler(view, progressDialog)
    )
  }
}
