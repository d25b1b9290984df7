/*
 * Enum of client kinds with only Personal and Unknown.
 */
package app.message

enum class ClientType {
    Personal, Unknown
}
