/*
 * Loads the person detail page on a worker thread, guarded by the activity's loading flag. It
 * fetches page data through ImageUtil.loadPage and posts the follow-up work to the activity's
 * handler. A failed status posts PersonDetailPostRunnable with that status. Success applies the
 * page options and posts PersonDetailUpdateTask, which clears the flag and dismisses progress. An
 * exception clears the flag itself, dismisses progress and posts ErrorDialogRunnable.
 */
package unnamed;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

public final class PersonDetailLoadTask
        implements Runnable {
    final PersonDetailPageActivity activity;

    public PersonDetailLoadTask(PersonDetailPageActivity paramPersonDetailPageActivity) {
        activity = paramPersonDetailPageActivity;
    }

    public final void run() {
        // A run that starts while the flag is set returns without loading.
        if (PersonDetailPageActivity.isLoading(activity))
            return;

        PersonDetailPageActivity.setLoading(activity, true);
        ImageUtil.log("AppDebug", "StartLoadingHtml");
        try {
            ActionItem action = PersonDetailPageActivity.getActionItem(activity);

            PersonDetailPageActivity.setPageData(activity, ImageUtil.loadPage(activity, action.zid, action.actionId, "", action.zidSuffix, 1, 0, "", "", 200, action, true));

            ImageUtil.log("AppDebug", "EndLoadingHtml");
            if (!PersonDetailPageActivity.getPageData(activity).status.success) {
                DialogData localDialogData = PersonDetailPageActivity.getPageData(activity).status;
                PersonDetailPageActivity.getHandler(activity).post(new PersonDetailPostRunnable(this, localDialogData));

            } else {
                PersonDetailPageActivity.applyOptions(activity, activity, PersonDetailPageActivity.getPageData(activity).settings.options);
                PersonDetailPageActivity.getHandler(activity).post(new PersonDetailUpdateTask(this));
            }

        } catch (Exception localException) {
            localException.printStackTrace();
            PersonDetailPageActivity.setLoading(activity, false);

            PersonDetailPageActivity.getProgressDialog(activity).dismiss();
            PersonDetailPageActivity.getHandler(activity).post(new ErrorDialogRunnable(this, localException));
        }
    }
}
