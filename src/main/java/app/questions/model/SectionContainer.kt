/*
 * An item holding nested item groups, which validation and serialization walk recursively.
 */
package app.questions.model

interface SectionContainer {
    val section: ResultBase?
    val items: List<ItemGroup>
    val id: String
}
