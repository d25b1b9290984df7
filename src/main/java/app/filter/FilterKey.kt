/*
 * Two filter keys, BIK and name; their ordinals are 0 and 1, in declaration order.
 */
package app.filter

enum class FilterKey {
    FILTER_KEY_BIK,
    FILTER_KEY_NAME
}
