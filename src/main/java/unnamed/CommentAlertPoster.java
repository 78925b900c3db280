/*
 * Puts the status title in the loader's activity title, then lets DetailAlertPoster.showStatus
 * present the status itself.
 */
package unnamed;

/** Runs on the UI thread when the server refused a page of comments: shows its status. */
final class CommentAlertPoster implements Runnable {
    private final DetailCommentLoader loader;
    private final DialogData status;

    CommentAlertPoster(DetailCommentLoader loader, DialogData status) {
	this.loader = loader;
	this.status = status;
    }

    public final void run() {
	loader.activity.setTitle(status.title);
	DetailAlertPoster.showStatus(loader.activity, status);
    }
}
