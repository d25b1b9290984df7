package app.confirmation.ui

/**
 * The template action the finished confirmation screen offers: none, creating a template from
 * the operation (a template source without an id) or updating the template it came from. The view
 * model gave these as the numbers 1, 2 and 3, in this order.
 */
enum class ActionType {
    None,
    CreateTemplate,
    UpdateTemplate
}
