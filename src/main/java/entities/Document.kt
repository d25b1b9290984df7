package entities

/**
 * A driver document as the documents list shows it: its number and its kind. A kind the app does
 * not know is a null type, which the list labels as UIN.
 */
class Document(val number: String?, val type: Type?) {

    enum class Type {
        DriverLicenses,
        VehicleRegistrationLicenses,
        Uin
    }
}
