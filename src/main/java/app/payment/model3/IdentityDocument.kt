/*
 * Identity document fields, dates and issuer included, all held as strings.
 */
package app.payment.model3

class IdentityDocument(
    val number: String,
    val series: String,
    val issuedBy: String,
    val issuedDate: String,
    val issueId: String)
