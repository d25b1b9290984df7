/*
 * Base type whose equals, hashCode and toString are final and read no instance state. equals is
 * true for the same object and false for anything not a BaseModel; otherwise it returns three
 * KeyboardUtilsKt.isEqual checks on nulls. hashCode hashes three nulls, which gives 29791 for
 * every instance.
 */
package app.model3;

import app.util3.DescriptionBuilder;

import modeltype.ModelType;

import utils.KeyboardUtilsKt;

import java.util.Arrays;
import java.util.EnumMap;

public abstract class BaseModel {

    static {
        new EnumMap<>(ModelType.class);
        new EnumMap<>(ModelType.class);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseModel)) {
            return false;
        }
        ((BaseModel) other).getClass();
        return KeyboardUtilsKt.isEqual(null, null) && KeyboardUtilsKt.isEqual(null, null) && KeyboardUtilsKt.isEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    public final String toString() {
        DescriptionBuilder builder = new DescriptionBuilder(null);
        builder.add("modelName");
        builder.add("baseModel");
        builder.add("modelType");
        return builder.toString();
    }
}
