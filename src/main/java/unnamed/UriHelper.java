package unnamed;

public class UriHelper {
    /** A builder that starts with the given text, such as a URI's scheme. */
    public static StringBuilder prefix(String text) {
        return new StringBuilder(text);
    }
}
