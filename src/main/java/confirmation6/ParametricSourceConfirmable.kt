/*
 * A secure SourceConfirmable that carries an extra flag and does not go through BaseConfirmable.
 */
package confirmation6

class ParametricSourceConfirmable(sourceCode: Int, val flag: Boolean) : SourceConfirmable(sourceCode, true)
