/*
 * Immutable wrapper around a single address string, set once at construction.
 */
package unnamed;

/** An address that opens as an action: a web page. */
public class ActionUrl {
    public final String url;

    public ActionUrl(String url) {
	this.url = url;
    }
}
