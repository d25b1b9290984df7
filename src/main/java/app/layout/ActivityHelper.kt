/*
 * Maps a cell's design type to a layout resource and wraps that resource id through layout(). No
 * function keeps state or depends on call order, and @JvmStatic lets Java callers call each one
 * directly on ActivityHelper. The match is exact and case-sensitive: "type2" or " Type2" falls to
 * the default layout just as null does. Several functions never read designType and always return
 * one layout. amountScreenLayout reuses the title/value layouts of screenLayout but skips Type2:
 * amountScreenLayout("Type2") gives meta_screen_cell_title_value_type1, while
 * screenLayout("Type2") gives title_value_type2. To add a design type to a kind, add a branch
 * before that function's default; a value with no branch keeps reaching the default, so it never
 * throws.
 */
package app.layout

import app.creditrequest.firstform.FullCreditRequestType
import com.idamobile.android.RaldeTo.R

/**
 * The form-meta cells' layouts (app.meta.DraroTiaMapper): each cell kind picks its layout by the
 * cell's design type ("Type1", "Type2", ...), and an unknown or missing design type takes the
 * kind's Type1 layout. The kinds are the server's cell types (DraroTiaCellDtoDeserializer).
 */
object ActivityHelper {

    /**
     * Every public function sends its resource id through here, so they all return the same
     * wrapper type. Changing this one line changes what each function gives back. For example,
     * separatorLayout(null) has no "Type2" match, so it calls
     * layout(R.layout.meta_screen_cell_separator_type1), and checkboxLayout("Type2") calls
     * layout(R.layout.meta_screen_cell_checkbox_type2). The id goes in as it is, and this line
     * does not check that it is a layout resource.
     */
    private fun layout(id: Int) = FullCreditRequestType(id)

    /** "separator". */
    @JvmStatic
    fun separatorLayout(designType: String?) = layout(
        if (designType == "Type2") R.layout.meta_screen_cell_separator_type2 else R.layout.meta_screen_cell_separator_type1
    )

    /** "text": a title/value row that opens a sub-screen. */
    @JvmStatic
    fun screenLayout(designType: String?) = layout(
        when (designType) {
            "Type2" -> R.layout.meta_screen_cell_title_value_type2
            "Type3" -> R.layout.meta_screen_cell_title_value_type3
            else -> R.layout.meta_screen_cell_title_value_type1
        }
    )

    /** "informingtext". */
    @JvmStatic
    fun infoLayout(designType: String?) = layout(
        when (designType) {
            "Type2" -> R.layout.meta_screen_cell_informing_text_type2
            "Type3" -> R.layout.meta_screen_cell_informing_text_type3
            "Type4" -> R.layout.meta_screen_cell_informing_text_type4
            else -> R.layout.meta_screen_cell_informing_text_type1
        }
    )

    /** "amount": a title/amount row that opens a sub-screen (no Type2, as the legacy screens). */
    @JvmStatic
    fun amountScreenLayout(designType: String?) = layout(
        if (designType == "Type3") R.layout.meta_screen_cell_title_value_type3 else R.layout.meta_screen_cell_title_value_type1
    )

    /** "textinput". */
    @JvmStatic
    fun dictionaryLayout(designType: String?) = layout(
        if (designType == "Type2") R.layout.meta_screen_cell_text_input_type2 else R.layout.meta_screen_cell_text_input_type1
    )

    /** "dadataemployment". */
    @JvmStatic
    fun searchLayout(designType: String?) = layout(R.layout.meta_screen_cell_dadata_employment_type1)

    /** "amountinput". */
    @JvmStatic
    fun moneyLayout(designType: String?) = layout(
        if (designType == "Type2") R.layout.meta_screen_cell_amount_input_type2 else R.layout.meta_screen_cell_amount_input_type1
    )

    /** "dateinput". */
    @JvmStatic
    fun documentLayout(designType: String?) = layout(R.layout.meta_screen_cell_date_input_type1)

    /** "checkbox". */
    @JvmStatic
    fun checkboxLayout(designType: String?) = layout(
        if (designType == "Type2") R.layout.meta_screen_cell_checkbox_type2 else R.layout.meta_screen_cell_checkbox_type1
    )

    /** "agreecheckbox". */
    @JvmStatic
    fun agreementLayout(designType: String?) = layout(
        if (designType == "Type2") R.layout.meta_screen_cell_agree_checkbox_type2 else R.layout.meta_screen_cell_agree_checkbox_type1
    )

    /** "switch". */
    @JvmStatic
    fun switchLayout(designType: String?) = layout(R.layout.meta_screen_cell_switch)

    /** "slider". */
    @JvmStatic
    fun sliderLayout(designType: String?) = layout(R.layout.meta_screen_cell_slider)

    /** "numberpicker". */
    @JvmStatic
    fun counterLayout(designType: String?) = layout(R.layout.meta_screen_cell_number_picker)

    /** "documents". */
    @JvmStatic
    fun listLayout(designType: String?) = layout(R.layout.meta_screen_cell_doclist)

    /** "documentsinput". */
    @JvmStatic
    fun attachmentLayout(designType: String?) = layout(R.layout.meta_screen_cell_docinput)

    /** "checkboxgroup". */
    @JvmStatic
    fun choiceLayout(designType: String?) = layout(R.layout.meta_screen_cell_checkboxgroup)

    /** "progressstatement". */
    @JvmStatic
    fun paddingLayout(designType: String?) = layout(R.layout.meta_screen_cell_progress_type1)

    /** "phonenumberinput". */
    @JvmStatic
    fun maskedInputLayout(designType: String?) = layout(R.layout.meta_screen_cell_phone_input_type1)

    /** "dadataaddress". */
    @JvmStatic
    fun addressLayout(designType: String?) = layout(R.layout.meta_screen_cell_dadata_address_type1)

    /** "emailinput". */
    @JvmStatic
    fun periodLayout(designType: String?) = layout(
        when (designType) {
            "Type2" -> R.layout.meta_screen_cell_email_input_type2
            "Type3" -> R.layout.meta_screen_cell_email_input_type3
            else -> R.layout.meta_screen_cell_email_input_type1
        }
    )

    /** "dictionary". */
    @JvmStatic
    fun selectLayout(designType: String?) = layout(R.layout.meta_screen_cell_dictionary_type1)

    /** "numberinput". */
    @JvmStatic
    fun textInputLayout(designType: String?) = layout(R.layout.meta_screen_cell_number_input_type1)

    /** "finalview". */
    @JvmStatic
    fun linkLayout(designType: String?) = layout(R.layout.meta_screen_cell_final_view_type1)
}
