/*
 * Wraps an entity's Long identifier in its own type.
 */
package app.common.ids

class EntityId(val value: Long)
