/*
 * An open, secure BaseConfirmable that carries a TemplateMode, either Unset or Identified.
 */
package confirmation6

open class TemplateConfirmable(
    sourceCode: Int,
    val templateMode: TemplateMode
) : BaseConfirmable(sourceCode, true)
