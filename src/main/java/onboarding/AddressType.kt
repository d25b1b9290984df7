/*
 * The three address choices that are passed when a registration is saved.
 */
package onboarding

enum class AddressType {
    None,RegistrationAdress,ActualAdress
}
