package app.factory2

/**
 * Picks the push-token format used by AuthToken.
 */
enum class MobileServicesType {

    /**
     * Google mobile services
     */
    Google,
    Huawei
}
