package barcode.internal

import app.dictionary.holder.DictionaryLookup
import io.reactivex.rxjava3.functions.BiFunction
import livedata.LoadedResult
import onboarding.RegistrationState

/**
 * Pairs the started application with the dictionaries, as the credit request's first step zips them before it
 * goes on to step one (its ready observer takes the pair). Written from that call.
 */
class NavigationHelper :
    BiFunction<LoadedResult<RegistrationState>, LoadedResult<DictionaryLookup>, Pair<RegistrationState, DictionaryLookup>> {

    override fun apply(
        state: LoadedResult<RegistrationState>,
        dictionaries: LoadedResult<DictionaryLookup>
    ): Pair<RegistrationState, DictionaryLookup> = Pair(state.data, dictionaries.data)
}
