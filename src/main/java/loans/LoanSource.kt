package loans

/**
 * A data source of the app's graph, written from its callers: providers.ServiceProvider case 14 takes it from its
 * upstream provider and builds a loandata.LoanSourceImpl over it; no caller reaches a member, so it declares none.
 */
interface LoanSource
