/*
 * Joins a prefix, an integer in decimal and a suffix into one string.
 */
package ads.util;

public final class MessageBuilder {

    public static String concatenate(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
