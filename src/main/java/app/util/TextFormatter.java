package app.util;

/**
 * Small text helpers the screens share.
 */
public class TextFormatter {

    // Joins a message and the value it reports, e.g. "The tag for X is invalid. Received: " and a tag
    public static String format(String message, Object value) {
        return message + value;
    }
}
