/*
 * Stand-in for the string codec behind TextCodec. It decodes nothing: every call hands its
 * input back unchanged, so the project's hidden strings stay as they are written.
 */
package unnamed;

public class StringCodec {

    public String decode(String input, String key) {
        return input;
    }

    public String decodeFallback(String input, String key) {
        return input;
    }

    public boolean checkText(String input, String key) {
        return false;
    }
}
