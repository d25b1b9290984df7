package cashback.convert.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * A card's tariff as the server sends it: the two charged services, the percent options on the
 * rest, the limits note and the limits (inbound and outbound), and the tariff document's address.
 * Gson fills the fields; keys the response omits stay null.
 */
class ConvertInfoDto {
    @SerializedName("from")
    lateinit var from: Side
    @SerializedName("to")
    lateinit var to: Side
    @SerializedName("options")
    var options: List<OptionDto>? = null
    @SerializedName("label")
    lateinit var label: Label
    @SerializedName("fees")
    var fees: Fees? = null
    @SerializedName("currency")
    var currency: String? = null

    /** One charged service: its number text, its name and its price. */
    class Side {
        @SerializedName("number")
        var number: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("money")
        lateinit var money: Money
    }

    class OptionDto {
        @SerializedName("value")
        var value: String = ""
        @SerializedName("description")
        var description: String = ""
    }

    class Label {
        @SerializedName("text")
        var text: String? = null
    }

    /** The lower and upper rates of each direction; a missing one stays null. */
    class Fees {
        @SerializedName("inboundMin")
        var inboundMin: ConvertRateDto? = null
        @SerializedName("inboundMax")
        var inboundMax: ConvertRateDto? = null
        @SerializedName("outboundMin")
        var outboundMin: ConvertRateDto? = null
        @SerializedName("outboundMax")
        var outboundMax: ConvertRateDto? = null
    }
}
