// Stand-in for the Kotlin string helpers that the library calls.
package text;

public final class StringConcat {
    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
