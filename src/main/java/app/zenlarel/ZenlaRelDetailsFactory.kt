/*
 * Builds ZenlaRelDependencies for a given ZenlaRelDetailsFragment; because it is Serializable it
 * can be stored in ZenlaRelWizardArgs.
 */
package app.zenlarel

import app.di.factory.ZenlaRelDependencies
import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsFragment
import java.io.Serializable

/**
 * Фабрика зависимостей для [ZenlaRelDetailsFragment].
 */
interface ZenlaRelDetailsFactory : Serializable {
    fun createDetailsPresenter(fragment: ZenlaRelDetailsFragment): ZenlaRelDependencies
}
