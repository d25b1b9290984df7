package app.more.databinding

/** The More screen's binding (more_fragment) under the name MoreFragment imports. */
typealias MoreFragmentBinding = app.binding2.MoreBinding
