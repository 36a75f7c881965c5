package app.util.text;

/** A StringBuilder that starts with the given text. */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
