package sollarel

import app.template.create.TemplateNameDialogFragment

interface TransfersGateway {

    fun reset()

    /**
     * The name argument fills the dialog, and sui is passed along with it.
     */
    fun createTemplateNameDialog(name: String, sui: String): TemplateNameDialogFragment

}
