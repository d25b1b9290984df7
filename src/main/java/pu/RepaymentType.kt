package pu

/**
 * The kind of early repayment the screen was opened for: the whole debt or a part of it.
 */
enum class RepaymentType {
    FULL_REPAYMENT,
    PART_REPAYMENT
}
