package remote

import io.reactivex.rxjava3.core.Single
import login.model.LoginRequestBody
import login.model.LoginResponse
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The registration's set-password call: the new password (twice) and the device of the user
 * [userId] who registered; the answer tells whether it was taken.
 */
interface LimitService {

    @PUT("/api/v1/registration/{userId}/password")
    fun fetchLimit(@Path("userId") userId: Long, @Body body: LoginRequestBody): Single<LoginResponse>
}
