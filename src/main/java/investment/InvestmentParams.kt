package investment

import java.io.Serializable

/**
 * The investment screen's arguments: the product's formatted percent (null when the product has
 * none), passed as a bundle when the products list opens it.
 */
class InvestmentParams(@JvmField val percent: String?) : Serializable
