package app.heap

object MainDispatcherLoader {
    /**
     * Built once on first access; the generic cast is not checked per element.
     */
    @JvmField
    val factories: Collection<oc.t_2> =
        p2.a_2.T(mc.l_2.O0(mc.h_2.M0(androidx.activity.f_2.p()))) as Collection<oc.t_2>
}
