package androidx.activity;

/**
 * R8's outlined code as the app's classes name it. e joins a text and a number, the way a
 * worker thread gets its name ("measurement-" and its count); n adds the data-binding adapters'
 * mapper, the dependency every module's DataBinderMapperImpl lists first.
 */
public final class t_2 {

    private t_2() {
    }

    public static String e(String prefix, int value) {
        return prefix + value;
    }

    public static void n(java.util.ArrayList<androidx.databinding.DataBinderMapper> mappers) {
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
