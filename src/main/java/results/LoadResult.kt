package results

import app.livedata.Result

/**
 * A load's outcome of any value type: app.livedata.Result, as StateMapping.toLoadState gives it
 * (the templates' combiner in app.util.AppUtils reads its data).
 */
typealias LoadResult = Result<*>
