/*
 * Groups the views of one PersonDetailAdapter row, header views included, in package-visible
 * fields. The constructor assigns none of them, so each stays null until something sets it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of a row of PersonDetailAdapter. */
final class ItemViewHolder {
    ImageView avatar;
    TextView name;
    TextView content;
    ImageView image;
    RelativeLayout headerLayout;
    TextView headerTitle;
    TextView headerText;
    ImageView headerImage;
    TextView note;
    TextView headerFirstInfo;
    TextView headerSecondInfo;

    ItemViewHolder(PersonDetailAdapter adapter, byte unused) {
    }
}
