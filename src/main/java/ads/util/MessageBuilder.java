package ads.util;

public final class MessageBuilder {

    /**
     * Joins the three values as text; ("Page ", 3, "/10") gives "Page 3/10".
     */
    public static String concatenate(String str, int i, String str2) {
        return str + i + str2;
    }
}
