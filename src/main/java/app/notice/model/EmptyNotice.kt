/*
 * Serializable class that carries no fields or behaviour of its own.
 */
package app.notice.model

import java.io.Serializable

class EmptyNotice : Serializable
