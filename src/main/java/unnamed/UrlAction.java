/*
 * A plain holder with public fields. param and both ids start as empty strings rather than null,
 * and the booleans start false.
 */
package unnamed;

/** What the app does with a link of a page: load it in the WebView, or what else it asks for. */
public class UrlAction {
    public boolean loadInWebView;
    public UrlActionType type;
    public String param = "";
    /** Shows another content item: the source and content ids, empty to keep the current one. */
    public boolean reloadContent;
    public String sourceId = "";
    public String contentId = "";
}
