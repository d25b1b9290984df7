/*
 * Serializable holder of an optional Reference2 with Long start and end; order is unchecked.
 */
package app.models

import java.io.Serializable

class ItemRange(val reference: Reference2?, val start: Long, val end: Long): Serializable
