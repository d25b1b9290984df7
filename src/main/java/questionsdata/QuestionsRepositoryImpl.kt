package questionsdata

import app.questions.data.QuestionsRepository

/**
 * A binding of the app's graph, written from its callers: providers.ServiceProvider case 10 builds it over the
 * [QuestionsRepository] its upstream provider gives; it keeps that repository, and no caller reaches another member.
 */
class QuestionsRepositoryImpl(val repository: QuestionsRepository)
