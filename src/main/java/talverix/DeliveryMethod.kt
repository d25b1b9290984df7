/*
 * Lists the four delivery options passed to selectDelivery on the step-five view.
 */
package talverix

enum class DeliveryMethod {
    ToWork,
    Home,
    CourierDelivery,
    BranchDelivery
}
