package modulebindings

import bcswebviewdi.BcsWebviewModule
import javax.inject.Provider
import templates.TemplatesSourceImpl

/**
 * Hands an implementation on as the interface a screen's module binds it to: [caseIndex] picks the
 * binding. 15: the BCS web view's templates source as the TemplatesSource its view model takes.
 */
class ModuleBindingFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        15 -> {
            module as BcsWebviewModule
            provider.get() as TemplatesSourceImpl
        }
        else -> throw AssertionError(caseIndex)
    }
}
