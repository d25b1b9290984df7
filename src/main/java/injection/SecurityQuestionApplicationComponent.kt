package injection

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment

/**
 * The security-question answer screen's graph, from what SecurityQuestionApplicationFragment passes
 * (the user component as its dependencies, its module) and injects; Dagger generates
 * DaggerSecurityQuestionApplicationComponent from it.
 */
@Component(modules = [SecurityQuestionApplicationModule::class])
interface SecurityQuestionApplicationComponent {

    fun inject(fragment: SecurityQuestionApplicationFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun dependencies(component: FeatureComponent): Builder

        fun securityQuestionApplicationModule(module: SecurityQuestionApplicationModule): Builder

        fun build(): SecurityQuestionApplicationComponent
    }
}
