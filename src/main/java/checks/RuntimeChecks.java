/*
 * Static forwarders to Kotlin's Intrinsics null checks and to f0_2.m for child view lookup; the
 * private constructor keeps the class from being instantiated.
 */
package checks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import o2.f0_2;

/**
 * Kotlin's null checks and the child view lookup, under the names the fragments use.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws when value is null, naming the parameter; otherwise returns.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        // Always throws, so callers never continue past it.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static <T extends View> T findChildViewById(View view, int id) {
        return f0_2.m(view, id);
    }
}
