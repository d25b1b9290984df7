/*
 * Three trend kinds, up, down and none, each holding a color resource id; ConversionInfo.format
 * copies one into FormattedRate.type.
 */
package currency;

import com.idamobile.android.RaldeTo.R;

import java.util.HashMap;

public enum ConversionType {
    CONVERSION_UP(R.color.conversion_up),
    CONVERSION_DOWN(R.color.conversion_down),
    CONVERSION_NONE(R.color.conversion_none);

    public final int colorRes;

    static {
        HashMap<String, ConversionType> conversionTypeMap = new HashMap<String, ConversionType>();
        conversionTypeMap.put("UP", ConversionType.CONVERSION_UP);
        conversionTypeMap.put("DOWN", ConversionType.CONVERSION_DOWN);
        conversionTypeMap.put("NONE", ConversionType.CONVERSION_NONE);
    }

    private ConversionType(int colorRes) {
        this.colorRes = colorRes;
    }

}
