/*
 * Enumerates two source kinds a value can carry: FieldType or ServerType.
 */
package cylezo

enum class ValueSourceType {
    FieldType,
    ServerType
}
