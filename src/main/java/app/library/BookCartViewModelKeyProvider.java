package app.library;

import k8.b_2;

import n8.a_2;

public abstract class BookCartViewModelKeyProvider implements a_2 {

    /**
     * The key is computed from the class name string on every call.
     */
    public static String getKey() {
        return (String)b_2.c(BookCartViewModelClassName.getClassName());
    }
}
