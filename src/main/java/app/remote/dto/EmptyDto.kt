/*
 * Fieldless singleton PushPayload; every reference is the same instance.
 */
package app.remote.dto

internal object EmptyDto : PushPayload()
