/*
 * An empty footer with one shared DEFAULT instance, exposed as a static field for Java.
 */
package app.form.model

class EmptyFooterModel : HeaderDto() {

    companion object {

        @JvmField
        val DEFAULT = EmptyFooterModel()
    }
}
