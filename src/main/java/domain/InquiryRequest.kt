package domain

/**
 * One form submission: [formId] is the form id, [items] the list of filled-in items (readers cast
 * both to their types). Built by InquiriesFormViewModelImpl, read by
 * TimesheetRepositoryImpl.saveSchedule.
 */
class InquiryRequest(val formId: Any?, val items: Any?)
