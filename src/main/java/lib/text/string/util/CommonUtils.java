/*
 * Stateless static helpers for maps, strings and file checks.
 */
package lib.text.string.util;

import java.io.File;
import java.util.HashMap;

/**
 * String and map helpers.
 */
public class CommonUtils {
    /**
     * Keys and values in turn, e.g. buildMap("id", id, "name", name).
     */
    public static HashMap<String, Object> buildMap(String... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        // The i + 1 bound drops an unpaired trailing key: buildMap("a","1","b") gives {a=1}. A
        // repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static boolean isFileExists(String path) {
        // A null path counts as missing instead of throwing.
        return path != null && new File(path).exists();
    }
}
