package me.alrera.utsutil.misc;

/**
 * Parses numbers typed by players.
 */
public class NumberParserUtil {

    private static final NumberParserUtil INSTANCE = new NumberParserUtil();

    public static NumberParserUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @throws NumberFormatException when the text is not a whole number.
     */
    public int parseInt(String text) {
        // Accepts a leading '+' or '-'; spaces, decimals and values outside the int range throw.
        return Integer.parseInt(text);
    }

}
