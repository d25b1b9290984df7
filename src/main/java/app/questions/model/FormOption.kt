package app.questions.model

class FormOption {
    val id: String
    val title: String?
    val value: Any?

    constructor(id: String, name: String, value: String, kind: Int) {
        this.id = id
        title = name
        this.value = value
    }

    /**
     * Here value holds an Int or null instead of a String, and title the code entered, or null
     * where the user confirms without one.
     */
    constructor(signId: String, value: Int?, title: String?) {
        this.id = signId
        this.value = value
        this.title = title
    }
}
