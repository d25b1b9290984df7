/*
 * Holds a list of items together with a start index and a total count.
 */
package app.ui4

class ModelGroup(val startIndex:Int, val total: Int, val items: List<Any>)
