// Stand-in for the shaded commons-lang3 ArrayUtils (external.org.apache.commons.lang3, Xposed-style shading).
package external.org.apache.commons.lang3;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int[] toPrimitive(Integer[] array) {
        if (array == null) {
            return null;
        }
        int[] result = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }
}
