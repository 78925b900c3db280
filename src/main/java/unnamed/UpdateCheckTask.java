/*
 * Checks the server for an app update off the UI thread and posts the outcome to the options
 * activity's handler. Success posts UpdateDialogRunnable with a built message and the download
 * URL. A failed status posts UpdateResultRunnable, and any exception posts UpdateErrorRunnable.
 */
package unnamed;

import cn.ralrotra.client1807392.OptionListActivity;

final class UpdateCheckTask
        implements Runnable {
    final UpdateChecker checker;

    UpdateCheckTask(UpdateChecker paramUpdateChecker) {
        checker = paramUpdateChecker;
    }

    public final void run() {
        try {
            OptionListActivity activity = checker.owner.activity;
            String url = ServerConfig.getServerUrl(activity, "") + "/utility/Update." + ServerConfig.pageExtension + "?" + ServerConfig.getCommonParams(activity);
            UpdateResult localUpdateResult = new UpdateResult(HttpHelper.fetch(activity, url, 0, true, true));
            if (localUpdateResult.status.success) {
                // The message has three lines, each a string resource, a full-width colon and a
                // value: first a fixed string, then the version, then the description.
                String message = checker.owner.activity.getString(2131165273) + "：" + checker.owner.activity.getString(2131165493) + "\n" + checker.owner.activity.getString(2131165280) + "：" + localUpdateResult.version + "\n" + checker.owner.activity.getString(2131165281) + "：" + localUpdateResult.description;
                checker.owner.activity.handler.post(new UpdateDialogRunnable(this, message, localUpdateResult.downloadUrl));
            } else {
                checker.owner.activity.handler.post(new UpdateResultRunnable(this, localUpdateResult));
            }
        } catch (Exception localException) {
            checker.owner.activity.handler.post(new UpdateErrorRunnable(this, localException));
        }

    }
}
