/*
 * Handles the download result. When the optional holds a file, it turns the file into a content
 * URI through the FileProvider authority and opens it, and it always dismisses the progress
 * dialog.
 */
package app.flags

import androidx.core.content.FileProvider
import android.app.Dialog
import app.encoding.proto.LazyFactory.Companion.openFile
import app.livedata.Optional
import com.idamobile.android.RaldeTo.R
import java.io.File
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

internal class ShareFileResultHandler(
  private val view: CardInfoFragment,
  private val dialog: Dialog
) : (Optional<*>?) -> Unit {
  override fun invoke(fileOptional: Optional<*>?) {
    // The cast throws if the optional holds a value that is not a File.
    val file = fileOptional?.valueOrNull() as File?
    if (file != null) {
      val uri = FileProvider.getUriForFile(
        view.requireContext(),
        view.getString(R.string.file_provider_authority), file)
      openFile(view.requireContext(), uri)
    }
    dialog.dismiss()
  }
}
