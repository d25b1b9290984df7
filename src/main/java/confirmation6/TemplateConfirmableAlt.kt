/*
 * A TemplateConfirmable whose constructor accepts only the Identified mode.
 */
package confirmation6

class TemplateConfirmableAlt(
    sourceCode: Int,
    templateMode: TemplateMode.Identified
) : TemplateConfirmable(sourceCode, templateMode)
