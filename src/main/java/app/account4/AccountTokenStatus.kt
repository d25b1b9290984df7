/*
 * Carries the single createId string of an account token status.
 */
package app.account4

class AccountTokenStatus(val createId: String){
}
