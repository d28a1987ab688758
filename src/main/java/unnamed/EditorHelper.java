package unnamed;

/** Helper of the second editor (its emojiUtils). */
public class EditorHelper {
}
