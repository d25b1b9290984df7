package api

/**
 * The OSAGO insurance request screen's texts, as GalmelorFragment binds them.
 */
interface GalmelorViewModel {
    val title: String
    val subtitle: String
    val description: String
    val footer: String?
    val buttonText: String?
    val hint: String?
    val icon: String?
}
