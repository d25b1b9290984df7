package extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/** 0 to 2 fraction digits with '.' as the separator and the locale's grouping (',' where that is '.'), e.g. 1234.5 as "1,234.5". */
private val defaultFormat: DecimalFormat = (NumberFormat.getInstance() as DecimalFormat).apply {
    minimumFractionDigits = 0
    maximumFractionDigits = 2
    decimalFormatSymbols = DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        if (groupingSeparator == '.') groupingSeparator = ','
    }
}

/** The number as the screens show a rate: 7.5 as "7.5", 7.0 as "7". */
fun Double.toDisplayingString(): String = defaultFormat.format(this)
