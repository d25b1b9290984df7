/*
 * Empty module type that TdsFactory passes when constructing a TdsStateProvider.
 */
package confirmation.wiring

class TdsComponentModule
