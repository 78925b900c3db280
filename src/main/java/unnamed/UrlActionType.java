package unnamed;

/** What a link of a page asks the app to do other than load it. */
public enum UrlActionType {
    /** Open the action whose id is the link's parameter. */
    ACTIONGROUP,
    /** Open the action of the page's own actions whose index is the link's parameter. */
    ACTION
}
