package holder

/**
 * The screen module that app.di.factory.ArgumentProvider's case 7 reads the arguments from: a holder of the
 * screen's fragment, the same as fragmentholder.FragmentHolder.
 */
typealias ArgumentHolder = fragmentholder.FragmentHolder
