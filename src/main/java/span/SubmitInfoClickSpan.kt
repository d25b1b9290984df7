package span

import android.text.style.ClickableSpan
import android.view.View
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment
import java.io.File

/**
 * The clickable text (a span of type 2, one without a link) of the new deposit's submit info: the deposit's
 * document, which a tap downloads into the folder the app's FileProvider shares (files/exported) and hands
 * to the screen's view model, whose ShareFile command then shares it.
 */
class SubmitInfoClickSpan(private val fragment: NewDepositSubmitFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.viewModel.submit(
            File(fragment.requireContext().filesDir, "exported"),
            fragment.getString(R.string.new_deposit_submit_document_file)
        )
    }
}
