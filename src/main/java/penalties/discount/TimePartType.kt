package penalties.discount

/**
 * The unit of one part of a discount's remaining time, as the penalty list words it: the
 * countdown's own unit (countdown.CountdownUnit, which the list presenter splits the time into).
 */
typealias TimePartType = countdown.CountdownUnit
