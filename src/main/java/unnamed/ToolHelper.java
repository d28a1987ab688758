/*
 * Holds fixed colour transforms as shared static data, with no behaviour of its own.
 */
package unnamed;

/** The filters' colour matrices: none, grey, sepia, invert. */
public class ToolHelper {
    /**
     * Each row is a 4x5 colour matrix: for red, green, blue and alpha in turn, four multipliers
     * and an added offset. The last row maps red (255,0,0) to 255−255 = 0, 0+255 = 255 and 0+255 =
     * 255, which is cyan.
     */
    public static final float[][] FILTERS = {
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0},
            {.299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, 0, 0, 0, 1, 0},
            {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}};
}
