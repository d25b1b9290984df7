/*
 * Gson-mapped description of one form step or input: its id and step number, flags such as
 * required, edit and view held as integers, the next step, and field metadata like type, regexp,
 * note, default value and choices. Listed in PaymentStepResponse.parameters.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class PaymentStep {
    @SerializedName("id")
    private var id: String? = null

    /**
     * Non-null Int, so it stays 0 when the JSON omits it.
     */
    @SerializedName("required")
    var required = 0
        private set

    @SerializedName("edit")
    private var edit = 0

    @SerializedName("view")
    private var view = 0

    @SerializedName("print")
    private var print: Int? = null

    @SerializedName("step")
    private var step = 0

    @SerializedName("next")
    var next: String? = null
        private set

    @SerializedName("online")
    private var online = 0

    @SerializedName("isCheck")
    private var isCheck = 0

    @SerializedName("code")
    var code = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("header")
    var header: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("regexp")
    var regexp: String? = null
        private set

    @SerializedName("note")
    var note: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    /**
     * Null when the JSON has no choices key.
     */
    @SerializedName("choices")
    var choices: List<Choice>? = null
        private set
}
