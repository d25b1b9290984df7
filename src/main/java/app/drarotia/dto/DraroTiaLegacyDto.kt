/*
 * Converts a parsed legacy screen into a FormSerializer; the screen is made of a header and a
 * content block that holds sections and actions. toScreen maps the header through mapHeader and
 * each section through mapSection. Each action becomes a FormSection whose layout comes from the
 * action's own design name or, failing that, from a fallback name. The optional ActionLabels can
 * rename those fallbacks. The content block must be present, while the header, the actions and the
 * sections may each be missing.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName
import com.idamobile.android.RaldeTo.R
import app.screen.meta.mapHeader
import app.screen.meta.mapSection
import app.questions.model.FormSection
import app.questions.model.FormSerializer
import ui.drarotia.ProgressCell
import ui.drarotia.ActionLabels

class DraroTiaLegacyDto {

    @SerializedName("header")
    private val header: ScreenHeaderDto? = null

    @SerializedName("content")
    private val content: ActionsContentDto? = null

    class ActionsContentDto {

        @SerializedName("title")
        private val title: String? = null

        @SerializedName("sections")
        val sections: List<DraroTiaSectionDto>? = null

        @SerializedName("actions")
        val actions: List<ActionDto>? = null
    }

    class ActionDto {

        @SerializedName("type")
        val type: String? = null

        @SerializedName("designType")
        val designType: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("isEnable")
        val enable: Boolean? = null

        @SerializedName("dependsOnRequiredCells")
        val dependsOnRequiredCells: Boolean? = null
    }

    /**
     * Builds the form. It throws NullPointerException when content is null, and
     * IllegalArgumentException when neither an action's design name nor its fallback matches one
     * of the four known layouts.
     */
    fun toScreen(labels: ActionLabels?): FormSerializer {
        val mappedHeader = header?.let { mapHeader(it) }
        val mappedActions = content!!
            .actions
            ?.let { actions ->
                actions.map { actionDto: ActionDto ->
                    val type = if (actionDto.type == "Cancel") {
                        LegacyActionKind.CANCEL
                    } else {
                        LegacyActionKind.ACCEPT
                    }

                    // Design used when the action names none or an unknown one
                    val fallbackDesign = when (type) {
                        // The single variant is picked only when the list holds exactly one
                        // action; with two or more actions, every action gets a one_of_two name.
                        // Example: with labels null and two actions, where the second is typed
                        // Cancel and has no designType, the second action gets cancel_one_of_two.
                        LegacyActionKind.CANCEL -> if (actions.size == 1) {
                            labels?.cancelSingle ?: "cancel_single"
                        } else {
                            labels?.cancelOneOfTwo ?: "cancel_one_of_two"
                        }

                        LegacyActionKind.ACCEPT -> if (actions.size == 1) {
                            labels?.acceptSingle ?: "accept_single"
                        } else {
                            labels?.acceptOneOfTwo ?: "accept_one_of_two"
                        }
                    }

                    // The action's own designType is tried first and the fallback second. A label
                    // value outside the four known names maps to null, so the fallback can fail as
                    // well.
                    val design = listOf(actionDto.designType, fallbackDesign)
                        .firstNotNullOfOrNull { name ->
                            when (name) {
                                "accept_single" -> ProgressCell(R.layout.meta_screen_legacy_action_accept_single_button)
                                "accept_one_of_two" -> ProgressCell(R.layout.meta_screen_legacy_action_accept_one_of_two_buttons)
                                "cancel_one_of_two" -> ProgressCell(R.layout.meta_screen_legacy_action_cancel_one_of_two_buttons)
                                "cancel_single" -> ProgressCell(R.layout.meta_screen_legacy_action_cancel_single_button)
                                else -> null
                            }
                        }
                        ?: throw IllegalArgumentException("No such design ${actionDto.designType} and fallback failed")

                    // A missing isEnable defaults to true and a missing dependsOnRequiredCells to
                    // false.
                    FormSection(
                        actionDto.title,
                        actionDto.enable ?: true,
                        actionDto.dependsOnRequiredCells ?: false,
                        type.code,
                        design
                    )
                }
            }
            .orEmpty()

        // Null entries in sections are dropped, and a missing sections or actions list becomes an
        // empty list.
        val sections = content.sections
            ?.mapNotNull { section -> section?.let { mapSection(it, labels) } }
            .orEmpty()

        return FormSerializer(
            mappedHeader,
            FormSerializer.FormSectionList(sections = sections),
            items = mappedActions
        )
    }


}
