package app.subscreen

import java.io.Serializable

/**
 * Данные, необходимые для отображения подэкрана.
 * @property subScreenId Идентификатор подэкрана.
 */
class SubScreenArgs(val subScreenId: String) : Serializable
