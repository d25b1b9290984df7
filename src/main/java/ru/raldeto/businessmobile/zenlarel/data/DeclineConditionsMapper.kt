/*
 * Copies the decline reply's title and message into a Notice.
 */
package ru.raldeto.businessmobile.zenlarel.data

import app.zenlarel.model.Notice
import ru.raldeto.businessmobile.zenlarel.data.ConditionsApi.DeclineConditionsResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Преобразователь ответа на отклонение предложения о кредите
 */
object DeclineConditionsMapper : Function<DeclineConditionsResponse, Notice> {
    override fun apply(resp: DeclineConditionsResponse): Notice {
        return Notice(resp.title, resp.message)
    }
}
