/*
 * A TemplateConfirmable restricted to an Identified mode when it is built.
 */
package confirmation6

class TemplateConfirmableWithMode(
    sourceCode: Int,
    templateMode: TemplateMode.Identified
) : TemplateConfirmable(sourceCode, templateMode)
