/*
 * Holds one piece of new content that the server reports, as plain public fields; toString gives,
 * for zhuiType 1, zhuiId 42 and content "hi", "ContentInfo[1:42 hi]".
 */
package unnamed;

/** New content that the server reports, and what a tap on its notification opens. */
public class ContentInfo {
    public int scid;
    public int softId;
    public long newLastId;
    public String newContent;
    /** 1 opens the action zhuiId, 2 the ZID zhuiId. */
    public int zhuiType;
    public int zhuiId;

    @Override
    public String toString() {
	return "ContentInfo[" + zhuiType + ":" + zhuiId + " " + newContent + "]";
    }
}
