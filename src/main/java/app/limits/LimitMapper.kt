package app.limits

import auth.Toggle
import login.model.LoginResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the limit change response to its toggle. R8 had merged a measurement flag supplier and a
 * numeric filter into this class (the key provider and limit filter roles); they are moved aside
 * to LimitMapperFlag.kt.
 */
class LimitMapper : Function<LoginResponse, Toggle> {
    override fun apply(t: LoginResponse): Toggle {
        val response = t
        return Toggle(response.isSuccess)
    }

    /**
     * The three instances are separate objects of the same class, one for each role.
     */
    companion object {
        val dtoMapper = LimitMapper()
        val limitFilter = LimitMapper()
        val keyProvider = LimitMapper()
    }
}
