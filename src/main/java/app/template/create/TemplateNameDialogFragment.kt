/*
 * Asks the user for a template name and requests creation of that template. onCreate reads the
 * serialized DialogArgs. onCreateDialog resolves the interactor, presenter and router, and builds
 * the AlertDialog with the name field. onResume then wires the buttons, so a positive click
 * subscribes to createTemplate with CreateSuccessHandler and CreateFailureHandler, which call back
 * into this fragment's router, interactor and dismiss. Subscriptions live in disposables until
 * onDestroy disposes them.
 */
package app.template.create

import app.support.fragmentUserComponent
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.auth4.RemoteSource
import app.auth4.RemoteSourceImpl
import app.factory2.PaymentApi
import app.network.session.SessionRequestClient
import app.ui.message.SnackbarMessageHandler
import utils.ViewUtils
import com.idamobile.android.RaldeTo.R
import dagger.internal.Preconditions
import java.io.Serializable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import templates2.PersonalTemplatesApi
import sollarel.TransfersGateway

class TemplateNameDialogFragment : DialogFragment(), TransfersGateway {
    lateinit var nameInput: EditText

    private var templateName: String? = null
    var templateId: String? = null
    var subtitle: String? = null

    lateinit var templatesInteractor: PaymentApi
    lateinit var presenter: RemoteSource
    lateinit var router: TemplateRouter
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the stored arguments are of another type; null arguments leave all
        // three fields null.
        val args = ViewUtils.readArgs(requireArguments()) as DialogArgs?
        templateName = args?.title
        templateId = args?.templateId
        subtitle = args?.subtitle
    }

    /**
     * Builds a fresh instance whose arguments carry title and templateId for its onCreate to read;
     * this instance's own fields are not used.
     */
    override fun create(title: String?, templateId: String?): TemplateNameDialogFragment {
        return TemplateNameDialogFragment().apply {
            arguments = ViewUtils.createArgs(DialogArgs(title, templateId))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Buttons are wired here instead of in the builder, because builder listeners dismiss the
        // dialog on every click. With null builder listeners plus these, the dialog stays open
        // until a result handler closes it. By onResume the dialog is shown, so getButton returns
        // the buttons.
        val dialog = dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val name = nameInput.text.toString()
            // Each click subscribes again; keeping the subscription in disposables lets onDestroy
            // cancel a pending request.
            disposables.add(
                presenter.createTemplate(templateId, name)
                    .subscribe(CreateSuccessHandler(this, name), CreateFailureHandler(this, name))
            )
        }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this@TemplateNameDialogFragment.fragmentUserComponent().run {
            templatesInteractor = Preconditions.checkNotNullFromComponent(paymentApi())
            presenter = RemoteSourceImpl(SessionRequestClient(Preconditions.checkNotNullFromProvides(
                serviceFactory().createService(PersonalTemplatesApi::class.java)))
            )
            // The host activity serves as router when it implements TemplateRouter; otherwise
            // messages go through a SnackbarMessageHandler on that activity.
            router = activity as? TemplateRouter ?: SnackbarMessageHandler(activity)
            return AlertDialog.Builder(requireActivity(), R.style.CustomDialogWithMinWidth).apply {
                setTitle(templateName)
                setView(View.inflate(activity, R.layout.dialog_signin, null).apply {
                    // nameInput is assigned here, before onResume reads it; the !! throws if the
                    // layout has no such field.
                    nameInput = findViewById<EditText>(R.id.edit_text_template_name)!!
                })
                setPositiveButton(R.string.ok, null)
                setNegativeButton(R.string.utils_cancel, null)
            }.create()
        }
    }

    override fun onCancel() {}

    class DialogArgs(val title: String?, val templateId: String?) : Serializable {
        val subtitle: String? = null
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
