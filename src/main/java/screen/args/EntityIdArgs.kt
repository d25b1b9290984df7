/*
 * Serializable argument carrying a single Long entity id between screens.
 */
package screen.args

import java.io.Serializable

class EntityIdArgs(val entityId: Long) : Serializable
