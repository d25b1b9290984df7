package moduleproviders

import app.sbp.data.AccountsRepository
import app.sbp.data.AccountsRepositoryImpl
import javax.inject.Provider
import sbpmodule.SbpErrorParserModule

/** The SBP main screen's module binding of the SBP accounts repository [repository] builds. */
object ServiceModuleProvider {
    @JvmStatic
    fun create(module: SbpErrorParserModule, repository: Provider<*>): Provider<AccountsRepository> =
        Provider { repository.get() as AccountsRepositoryImpl }
}
