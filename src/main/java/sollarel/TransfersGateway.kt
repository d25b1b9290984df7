package sollarel

import app.template.create.TemplateNameDialogFragment

interface TransfersGateway {

    fun onCancel()

    /**
     * The title argument fills the dialog, and the template id is passed along with it.
     */
    fun create(title: String?, templateId: String?): TemplateNameDialogFragment

}
