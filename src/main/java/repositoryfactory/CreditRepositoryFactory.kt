package repositoryfactory

import app.notifications4.ViewModelProvider
import javax.inject.Provider

/**
 * The pre-approved credit screen's form presenter: the numbered switch's kind 1, the upload screen
 * presenter over the session manager and the URL template resolver that the providers give.
 */
object CreditRepositoryFactory {

    @JvmStatic
    fun create(sessionManager: Provider<*>, urlTemplateProcessor: Provider<*>): ViewModelProvider =
        ViewModelProvider.createKindOne(sessionManager, urlTemplateProcessor)
}
