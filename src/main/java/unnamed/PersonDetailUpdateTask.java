/*
 * Runs on the UI thread after a successful load. It fills the menu list and title from the loaded
 * page data, then clears the loading flag and dismisses the progress dialog.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.PersonDetailPageActivity;

final class PersonDetailUpdateTask
        implements Runnable {
    private PersonDetailLoadTask loader;

    PersonDetailUpdateTask(PersonDetailLoadTask paramPersonDetailLoadTask) {
        loader = paramPersonDetailLoadTask;
    }

    public final void run() {
        // Outside inner mode the activity's own menu bar and title receive the data; in inner mode
        // the static ones on ContentActivityGroup do.
        if (!PersonDetailPageActivity.isInnerMode(loader.activity)) {
            loader.activity.menuBar.setlistAdapter(loader.activity, PersonDetailPageActivity.getPageData(loader.activity).menuItems);
            loader.activity.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getPageData(loader.activity).titleHtml));
        } else {
            ContentActivityGroup.menuBar.setlistAdapter(loader.activity, PersonDetailPageActivity.getPageData(loader.activity).menuItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getPageData(loader.activity).titleHtml));
        }
        PersonDetailPageActivity.setLoading(loader.activity, false);
        PersonDetailPageActivity.getProgressDialog(loader.activity).dismiss();
    }
}
