/*
 * An outgoing payment typed XDocOut that passes every payee and bank detail straight to
 * PayeeDocument and adds no fields of its own.
 */
package lorrarix

/**
 * All arguments are positional and many share the type String?, so swapping two of them still
 * compiles; keep PayeeDocument's order.
 */
class OutgoingDocument(
    debitAccountNumber: String?,
    payeeName: String?,
    payeeAccount: String?,
    payeeInn: String?,
    payeeKpp: String?,
    payeeBankName: String?,
    payeeBankCorrAccount: String?,
    payeeBankBik: String?,
    purpose: String?,
    vat: Int?,
    vatText: String?,
    uin: String?,
    incomeTypeCode: Int?,
    amount: Double
) : PayeeDocument(
    "XDocOut", debitAccountNumber, payeeName, payeeAccount, payeeInn,
    payeeKpp, payeeBankName, payeeBankCorrAccount, payeeBankBik,
    purpose, vat, vatText, uin, incomeTypeCode, amount
)
