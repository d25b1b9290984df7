/*
 * Serializable argument holder that stores the wizard fragment's factory view-model as a
 * ZenlaRelDetailsFactory.
 */
package app.zenlarel

import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelWizardFragment
import java.io.Serializable

/**
 * @property wizardParams фабрика зависимостей для [ZenlaRelDetailsFactory].
 */
class ZenlaRelWizardArgs(factory: ZenlaRelWizardFragment.ZenlaRelDetailsFactoryVm) : Serializable {
    /**
     * The assignment is an upcast, so ZenlaRelDetailsFactoryVm must implement
     * ZenlaRelDetailsFactory.
     */
    val wizardParams: ZenlaRelDetailsFactory = factory
}
