package loandata

import loans.LoanSource

/**
 * A binding of the app's graph, written from its callers: providers.ServiceProvider case 14 builds it over the
 * [LoanSource] its upstream provider gives; it keeps that source, and no caller reaches another member.
 */
class LoanSourceImpl(val source: LoanSource)
