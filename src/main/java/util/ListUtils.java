/*
 * Wraps a String array as a fixed-size List that writes through to it.
 */
package util;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static List<String> of(String[] items) {
        return Arrays.asList(items);
    }
}
