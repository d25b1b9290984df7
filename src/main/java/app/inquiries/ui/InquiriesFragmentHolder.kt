/*
 * Holds one InquiriesFormFragment so it can be passed around as a single value.
 */
package app.inquiries.ui

import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

class InquiriesFragmentHolder(val fragment: InquiriesFormFragment)
