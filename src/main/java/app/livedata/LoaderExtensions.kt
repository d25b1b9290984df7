package app.livedata

fun sa.w_2<*>.toErrorMappedLoader(): fb.s_2<*> {
    // Maps values to Result.Success and errors through the error mapper.
    return fb.s_2(fb.q_2(this, SuccessMapper), ErrorMapper(0))
}
