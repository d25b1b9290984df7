/*
 * Models a confirmation as a sealed hierarchy. Outcome holds the Pending, Accepted, Rejected and
 * Errored cases, and Completed carries a final Confirmed state. Each case ties a SourceConfirmable
 * to an optional SourceConfirmationInfo and an optional Confirmed. The base init throws
 * IllegalArgumentException when either one's source differs from the case's source. Subclasses
 * that hold their own fields override sourceInfo() and confirmed() to return them.
 */
package confirmation6

import java.io.Serializable

sealed class Confirmation(
    val source: SourceConfirmable,
    val info: SourceConfirmationInfo?,
    val confirmed: Confirmed?
) : Serializable {
    init {
        // Overrides may still return null here, before the subclass has set its own fields
        sourceInfo()?.let { if (it.source != source) throw IllegalArgumentException() }
        confirmed()?.let { if (it.source != source) throw IllegalArgumentException() }
    }
    /**
     * Read by the init check above, and overridden in Completed to return its own field.
     */
    open fun confirmed() = confirmed

    /** The confirmable this confirmation is for, under the name the confirmation flow reads. */
    val confirmable: SourceConfirmable get() = source
    open fun sourceInfo() = info

    /**
     * Outcome cases accept only a ConfirmedWithIndex as their state, not any Confirmed.
     */
    sealed class Outcome(source: SourceConfirmable, info: SourceConfirmationInfo?, confirmed: ConfirmedWithIndex?) : Confirmation(source, info, confirmed) {

        class Pending : Outcome {
            constructor(sourceConfirmationInfo: SourceConfirmationInfo) : super(sourceConfirmationInfo.source, sourceConfirmationInfo, null)
            /**
             * The confirmed state's source must equal the info's source, or the base init check
             * throws.
             */
            constructor(sourceConfirmationInfo: SourceConfirmationInfo, confirmed: ConfirmedWithIndex) : super(sourceConfirmationInfo.source, sourceConfirmationInfo, confirmed)
        }

        class Accepted(val acceptedInfo: SourceConfirmationInfo, confirmed: ConfirmedWithIndex?) : Outcome(acceptedInfo.source, acceptedInfo, confirmed) {
            override fun sourceInfo(): SourceConfirmationInfo {
                return acceptedInfo
            }
        }

        /**
         * A rejected outcome never carries a confirmed state.
         */
        class Rejected(val rejectedInfo: SourceConfirmationInfo) : Outcome(rejectedInfo.source, rejectedInfo, null) {
            override fun sourceInfo(): SourceConfirmationInfo {
                return rejectedInfo
            }
        }

        class Errored : Outcome {
            /**
             * Set by each of the four constructors below, and null when no error is given.
             */
            val throwable: Throwable?

            /** The wizard's name for [throwable]. */
            val error: Throwable? get() = throwable
            constructor(source: SourceConfirmable, info: SourceConfirmationInfo?, confirmed: ConfirmedWithIndex?, e: Throwable?) : super(source, info, confirmed) {
                throwable = e
            }
            /**
             * With no info and no state, both base init checks are skipped.
             */
            constructor(sourceConfirmable: SourceConfirmable, e: Throwable?) : super(sourceConfirmable, null, null) {
                throwable = e
            }
            constructor(sourceConfirmationInfo: SourceConfirmationInfo, e: Throwable?) : super(sourceConfirmationInfo.source, sourceConfirmationInfo, null) {
                throwable = e
            }
            constructor(sourceConfirmationInfo: SourceConfirmationInfo, confirmed: ConfirmedWithIndex, e: Throwable?) : super(sourceConfirmationInfo.source, sourceConfirmationInfo, confirmed) {
                throwable = e
            }
        }
    }

    class Completed(val completedInfo: SourceConfirmationInfo, val completedConfirmed: Confirmed, provider: ConfirmationProvider?) : Confirmation(completedInfo.source, completedInfo, completedConfirmed) {
        init {
            // A confirmed state needs a provider. Completed(info, state) throws when
            // state.isConfirmed() is true, while an unconfirmed state such as NotConfirmed passes
            // without one.
            if (completedConfirmed.isConfirmed() && provider == null) {
                throw IllegalArgumentException()
            }
        }
        override fun confirmed(): Confirmed {
            return completedConfirmed
        }

        override fun sourceInfo(): SourceConfirmationInfo {
            return completedInfo
        }

        constructor(sourceConfirmationInfo: SourceConfirmationInfo, confirmed: Confirmed) : this(sourceConfirmationInfo, confirmed, null)
        /**
         * Reads the state from the provider and passes the provider on, so a confirmed state
         * clears the check above.
         */
        constructor(sourceConfirmationInfo: SourceConfirmationInfo, confirmed: ConfirmationProvider) : this(sourceConfirmationInfo, confirmed.confirmedState(), confirmed)
    }
}
