package app.util2

/**
 * A bound reference to a one-argument member function, as the compiler makes for `receiver::name`:
 * the subclass's invoke calls the member on [receiver]. [type], [name] and [signature] name the
 * member referred to (owner class, member name, JVM descriptor). Written from its subclasses
 * (`creditcardrequest`, `app.survey.adapter`).
 */
abstract class FunctionReferenceBase<in P, out R>(
    override val arity: Int,
    val receiver: Any?,
    val type: Class<*>,
    val name: String,
    val signature: String
) : (P) -> R, FunctionWithArity<R>
