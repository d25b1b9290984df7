/*
 * Kinds of operation details an OperationInfo carries, including None.
 */
package app.operation

enum class OpDetailsType {
    BeforeConf,
    AfterConfOrIncoming,
    BeforeConfMe2MeRequest,
    AfterConfMineRel,
    SbpB2cC2b,
    CtoBSubscriptionPay,
    SBPCashBack,
    None,
}
