/*
 * Wraps a Class as a SingleOperationRepository. Two instances are equal, and hash alike, exactly
 * when they wrap the same Class.
 */
package app.util2

class ClassReference(private val jClass: Class<*>) : SingleOperationRepository {
    override fun getJClass(): Class<*> {
        return jClass
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ClassReference) jClass == other.jClass else false
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
