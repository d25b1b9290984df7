package formatterfactories

import app.sbp.error.GsonSbpErrorParser
import javax.inject.Provider

/**
 * The SBP error details parser of the SBP main screen's graph, made anew on each get(), as a
 * binding without arguments is (its single instance is [InstanceHolder.INSTANCE]).
 */
class FormatterFactory : Provider<GsonSbpErrorParser> {

    override fun get(): GsonSbpErrorParser = GsonSbpErrorParser()

    object InstanceHolder {
        @JvmField
        val INSTANCE = FormatterFactory()
    }
}
