/*
 * Empty Serializable type that carries no data.
 */
package app.payment

import java.io.Serializable

internal class NoParams : Serializable
