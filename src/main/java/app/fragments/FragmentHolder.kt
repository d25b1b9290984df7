/*
 * Holds one MoreFragment, exposed through the read-only fragment property.
 */
package app.fragments

import app.more.ui.MoreFragment

class FragmentHolder(val fragment: MoreFragment)
