/*
 * Supplies an AuthToken as a Single; its token carries the Huawei prefix when applicable.
 */
package app.factory2

import io.reactivex.rxjava3.core.Single

interface TokenRepository {

    fun getToken(): Single<AuthToken>
}
