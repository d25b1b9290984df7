package com.google.android.gms.internal.measurement

/**
 * One form submission: [b] is the form id, [a] the list of filled-in items (readers cast both to
 * their types). Built by InquiriesFormViewModelImpl as s4_2(id, items), read by
 * TimesheetRepositoryImpl.saveSchedule.
 */
class s4_2(val b: Any?, val a: Any?)
