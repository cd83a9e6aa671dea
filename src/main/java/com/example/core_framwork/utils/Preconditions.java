/*
 * Checks that throw with a message built by String.format from a %s template.
 */
package com.example.core_framwork.utils;

/**
 * Argument and state checks with %s message templates.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        // The template is formatted only when the check fails, so its %s slots must match the
        // arguments passed.
        if (reference == null) throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArgs));
        return reference;
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
    }
}
