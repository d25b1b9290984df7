package app.zenlarel

import app.zenlarel.model.Notice
import java.io.Serializable

/**
 * Dto, содержащий результат.
 */
class ZenlaRelResultArgs(val result: Notice) : Serializable
