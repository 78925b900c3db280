/*
 * Built without JSON, so only hintText is set; user, image and retweeted stay null.
 */
package unnamed;

/** The last row of a comment list that has more pages: its text loads the next page. */
public class WeiboHintItem extends WeiboItem {

    public WeiboHintItem(String hintText) {
	this.hintText = hintText;
    }
}
