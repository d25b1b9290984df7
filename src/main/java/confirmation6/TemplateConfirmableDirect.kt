/*
 * A TemplateConfirmable that accepts any TemplateMode, Unset or Identified.
 */
package confirmation6

class TemplateConfirmableDirect(
    sourceCode: Int,
    templateMode: TemplateMode
) : TemplateConfirmable(sourceCode, templateMode)
