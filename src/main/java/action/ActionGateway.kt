package action

import sa.b

interface ActionGateway {
    /**
     * The params map may be null.
     */
    fun postForm(params: HashMap<String, String>?): b
    fun getRequest(url: String?): b
    fun postFormWithUrl(url: String?, params: HashMap<String, String>?): b
}
