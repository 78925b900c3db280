/*
 * Holds a page's colours as constants. background and textColor look up two parallel arrays by
 * bgStyle, and the public fields give the row, line and selection colours.
 */
package cn.ralrotra.client1807392.modulepage;

/**
 * The colours of a module page: the backgrounds of bgStyle 1 to 7 with the text colour on each,
 * the alternating row colours of bgStyle 8 and 9, and the two divider colours.
 */
public class ColorSchema {
    private final int[] backgrounds = { 0, 0xFFFFFFFF, 0xFFF2F2F2, 0xFFE8F0FA, 0xFFFFF6E0,
	    0xFF2B5B9C, 0xFF333333, 0xFFB03030 };
    private final int[] textColors = { 0xFF333333, 0xFF333333, 0xFF333333, 0xFF333333,
	    0xFF333333, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF };
    public final int evenColor1 = 0xFFFFFFFF;
    public final int oddColor1 = 0xFFF2F2F2;
    public final int evenColor2 = 0xFFE8F0FA;
    public final int oddColor2 = 0xFFD6E4F5;
    public final int lineColorA = 0xFFDDDDDD;
    public final int lineColorB = 0xFF2B5B9C;
    public final int selectedBackground = 0xFF2B5B9C;

    /** The background of bgStyle 1 to 7; 0 for the others, which keep the page's. */
    public int background(int bgStyle) {
	// Index 0 and anything out of range return 0, which FrameTextView takes as keeping the current
	// background. For example, bgStyle 5 gives backgrounds[5], while bgStyle 8 gives 0.
	return bgStyle > 0 && bgStyle < backgrounds.length ? backgrounds[bgStyle] : 0;
    }

    public int textColor(int bgStyle) {
	// Unlike background, an out-of-range style falls back to entry 0 rather than to 0, so bgStyle
	// 8 or -1 gets textColors[0].
	return bgStyle > 0 && bgStyle < textColors.length ? textColors[bgStyle] : textColors[0];
    }
}
