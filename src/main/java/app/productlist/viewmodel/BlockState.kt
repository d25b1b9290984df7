/*
 * Four block-related states; Undefined is a separate case from Unavailable.
 */
package app.productlist.viewmodel

enum class BlockState {
    Unavailable,
    CanBlock,
    CanUnblock,
    Undefined
}
