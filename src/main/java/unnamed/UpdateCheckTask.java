package unnamed;

import cn.ralrotra.client1807392.OptionListActivity;

final class UpdateCheckTask
        implements Runnable {
    final UpdateChecker checker;

    UpdateCheckTask(UpdateChecker paramUpdateChecker) {
        checker = paramUpdateChecker;
    }

    /**
     * Runs off the UI thread. Every outcome is posted to the activity's handler before any dialog
     * is shown.
     */
    public final void run() {
        try {
            OptionListActivity localActivity = checker.owner.activity;
            String str1 = ServerConfig.getServerUrl(localActivity, "");
            String str2 = str1 + "/utility/Update." + ServerConfig.pageExtension + "?" + ServerConfig.getCommonParams(localActivity);
            String str3 = str2;
            String str4 = HttpHelper.fetch(localActivity, str3, 0, true, true);
            UpdateResult localUpdateResult = new UpdateResult(str4);
            // On success, builds three lines of label：value pairs (version and description among
            // them). These are posted with the download URL.
            if (localUpdateResult.status.success) {
                String str10 = checker.owner.activity.getString(2131165273) + "：" + checker.owner.activity.getString(2131165493) + "\n" + checker.owner.activity.getString(2131165280) + "：" + localUpdateResult.version + "\n" + checker.owner.activity.getString(2131165281) + "：" + localUpdateResult.description;

                String str11 = str10;
                String str12 = localUpdateResult.downloadUrl;
                String str13 = str12;
                String str14 = str11;
                checker.owner.activity.handler.post(new UpdateDialogRunnable(this, str14, str13));
            } else {
                checker.owner.activity.handler.post(new UpdateResultRunnable(this, localUpdateResult));
            }
        } catch (Exception localException) {
            checker.owner.activity.handler.post(new UpdateErrorRunnable(this, localException));
        }

    }
}
