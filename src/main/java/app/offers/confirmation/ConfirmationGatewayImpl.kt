package app.offers.confirmation

import app.cells.CellParams
import app.cells.Form
import app.creditrequest.firstform.ShortCreditRequestType
import app.dto.ScreenConfigDto
import app.drarotia.dto.LegacyActionKind
import app.dto.StepRequest
import app.meta.mapHeader
import app.meta.mapSection
import app.preapproved.model.LoadMode
import app.preapproved.model.PreApprovedParams
import app.preapproved.model.PreApprovedState
import com.idamobile.android.RaldeTo.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import statement.api.StatementApi

/**
 * The pre-approved credit statement's steps over the statement API: the offer's last filled step, the statement
 * closed with the step's data, and a step loaded as the screen asks (the next one, the one before, the same one
 * again). Each answer is the step's screen (the form-meta mapper's header and sections, the actions as the step's
 * buttons) and where the statement stands (its id, the step and the number of steps).
 */
class ConfirmationGatewayImpl(private val api: StatementApi) : ConfirmationGateway {

    override fun fetchOffer(offerId: String): Single<PreApprovedState> =
        api.loadLastFilledStatement(offerId).map { it.toState() }

    override fun submit(payload: StepRequest): Completable = api.closeStatement(payload)

    override fun submitByType(loadMode: LoadMode, payload: StepRequest): Single<PreApprovedState> {
        val step = when (loadMode) {
            LoadMode.LoadData -> api.nextStatement(payload)
            LoadMode.LoadDataOnBack -> api.previousStatement(payload)
            LoadMode.ReloadData -> api.updateStatement(payload)
        }
        return step.map { it.toState() }
    }

    /**
     * The actions as app.drarotia.dto.DraroTiaLegacyDto.toScreen makes them for the legacy screens: "Cancel" or
     * accept, the action's own design or, when it names none it knows, one by the kind and whether it is the only
     * action.
     */
    private fun ScreenConfigDto.toState(): PreApprovedState {
        val content = screen.content
        val actions = content?.actions.orEmpty()
        val buttons = actions.map { action ->
            val cancel = action.type == "Cancel"
            val fallback = when {
                cancel && actions.size == 1 -> "cancel_single"
                cancel -> "cancel_one_of_two"
                actions.size == 1 -> "accept_single"
                else -> "accept_one_of_two"
            }
            val design = listOf(action.designType, fallback).firstNotNullOf { name ->
                when (name) {
                    "accept_single" -> R.layout.meta_screen_action_accept_single_button
                    "accept_one_of_two" -> R.layout.meta_screen_action_accept_one_of_two_buttons
                    "cancel_one_of_two" -> R.layout.meta_screen_action_cancel_one_of_two_buttons
                    "cancel_single" -> R.layout.meta_screen_action_cancel_single_button
                    else -> null
                }
            }
            CellParams(
                action.title.orEmpty(),
                action.enabled ?: true,
                action.dependsOnRequiredCells ?: false,
                (if (cancel) LegacyActionKind.CANCEL else LegacyActionKind.ACCEPT).code,
                ShortCreditRequestType(design)
            )
        }
        val form = Form(
            screen.header?.let { mapHeader(it) },
            Form.SectionGroup(content?.sections?.map { mapSection(it) }),
            buttons
        )
        return PreApprovedState(form, PreApprovedParams(id.toString(), configurationData.stepId, configurationData.stepsCount))
    }
}
