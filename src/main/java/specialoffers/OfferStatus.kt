/*
 * Status values that setOfferStatus passes, together with an offer id, to the products source.
 */
package specialoffers

enum class OfferStatus {

    New,
    Viewed,
    ApplicationEdit,
    WaitingApproved,
    Approved,
    WaitingAdditionalInformation,
    WaitingDocuments,
    DocSign,
    DocSigned,
    Issued,
    Complete,
    Decline,
    DeclineAntifraud,
    Cancel,
    None,

}
