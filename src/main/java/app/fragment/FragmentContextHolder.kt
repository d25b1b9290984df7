/*
 * Holds an InquiriesListFragment; the context parameter is not kept as a property.
 */
package app.fragment

import android.content.Context
import inquiries.InquiriesListFragment

class FragmentContextHolder(val fragment: InquiriesListFragment, context: Context)
