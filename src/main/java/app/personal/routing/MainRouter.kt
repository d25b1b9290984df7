package app.personal.routing

/** The main screen's router to the screens of the user's products. */
interface MainRouter
