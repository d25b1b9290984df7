/*
 * Declares three request calls that each report only completion or failure, as a Completable.
 */
package action

import io.reactivex.rxjava3.core.Completable

interface ActionGateway {
    fun postForm(params: HashMap<String, String>?): Completable
    fun getRequest(url: String?): Completable
    fun postFormWithUrl(url: String?, params: HashMap<String, String>?): Completable
}
