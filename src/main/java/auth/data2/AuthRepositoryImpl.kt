/*
 * Forwards fetchSession to the data-layer AuthRepository's authorize and fetchUser to its
 * sendConfirmation, wrapping each returned Single with ioMainSingle.
 */
package auth.data2

import app.torsafen.ioMainSingle
import auth.data.AuthRepository as DataAuthRepository
import barcode.internal.UserRequest

class AuthRepositoryImpl(private val repository: DataAuthRepository) : AuthRepository {
    override fun fetchSession(token: String) = repository.authorize(token).ioMainSingle()

    override fun fetchUser(request: UserRequest) = repository.sendConfirmation(request).ioMainSingle()
}
