/*
 * Binds PersonDetailPageActivity list rows, keeping an ItemViewHolder in each view's tag so
 * recycled views skip the findViewById calls. Each text or image part is shown only when its field
 * is non-empty. Images load through the activity's imageDownload with graybmp passed alongside. A
 * row shows either its own image or its header block, never both. Image taps open the image dialog
 * through ImageViewClickListener or ImageViewHeaderClickListener, and every bind attaches fresh
 * row touch and click listeners.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

import java.util.ArrayList;

/**
 * Adapter for the person detail list. Each PersonDetailItem row shows an avatar, name, content, either an
 * image or a header block, and a note.
 */
public final class PersonDetailAdapter
        extends BaseAdapter {
    private PersonDetailPageActivity activity;
    /**
     * Read by the image click listeners to start the dialog activity.
     */
    Context context;
    private ArrayList items;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference, not copied, so a caller that changes it must notify the
     * adapter.
     */
    PersonDetailAdapter(PersonDetailPageActivity paramActivity, Context paramContext, ArrayList paramArrayList) {
        activity = paramActivity;
        items = paramArrayList;
        context = paramContext;
        inflater = ((LayoutInflater) paramContext.getSystemService("layout_inflater"));
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int paramInt) {
        return items.get(paramInt);
    }

    public final long getItemId(int paramInt) {
        return paramInt;
    }

    public final View getView(int paramInt, View view, ViewGroup paramViewGroup) {
        ItemViewHolder localItemViewHolder;
        View localView = view;
        PersonDetailItem item = (PersonDetailItem) items.get(paramInt);

        if (item == null)
            return localView;

        // A view is reused only when its tag is an ItemViewHolder; a null view, or one tagged with
        // anything else, gets a freshly inflated row.
        if ((view == null) || (view.getTag() == null) || (!(view.getTag() instanceof ItemViewHolder))) {
            localItemViewHolder = new ItemViewHolder(this, (byte) 0);
            localView = inflater.inflate(2130903065, null);
            localItemViewHolder.avatar = ((ImageView) localView.findViewById(2131296336));
            localItemViewHolder.name = ((TextView) localView.findViewById(2131296337));
            localItemViewHolder.content = ((TextView) localView.findViewById(2131296383));
            localItemViewHolder.image = ((ImageView) localView.findViewById(2131296385));
            localItemViewHolder.headerLayout = ((RelativeLayout) localView.findViewById(2131296386));
            localItemViewHolder.headerTitle = ((TextView) localView.findViewById(2131296387));
            localItemViewHolder.headerText = ((TextView) localView.findViewById(2131296388));
            localItemViewHolder.headerImage = ((ImageView) localView.findViewById(2131296389));
            localItemViewHolder.note = ((TextView) localView.findViewById(2131296392));
            localItemViewHolder.headerFirstInfo = ((TextView) localView.findViewById(2131296390));
            localItemViewHolder.headerSecondInfo = ((TextView) localView.findViewById(2131296391));
            localView.setTag(localItemViewHolder);
        } else {
            localItemViewHolder = (ItemViewHolder) view.getTag();
        }

        // Fields are compared with equals(""), so every string on the item must be non-null or
        // this line throws.
        if (!item.avatarUrl.equals("")) {
            localItemViewHolder.avatar.setVisibility(View.VISIBLE);
            // The avatar is requested as a square whose side is 32 dp converted to pixels by
            // DensityUtil.
            int avatarSize = DensityUtil.dipToPx(context, 32.0F);
            activity.imageDownload.download(context, ImageUtil.getImageUrl(context, item.avatarUrl, avatarSize, avatarSize), localItemViewHolder.avatar, activity.graybmp, 0, 0, null, 0);
        } else {
            // Visibility is set in both branches because a recycled row may still carry the
            // previous item's state.
            localItemViewHolder.avatar.setVisibility(View.GONE);
        }

        if (!item.name.equals("")) {
            localItemViewHolder.name.setVisibility(View.VISIBLE);
            localItemViewHolder.name.setText(item.name);
        } else {
            localItemViewHolder.name.setVisibility(View.GONE);
        }

        if (!item.content.equals("")) {
            localItemViewHolder.content.setVisibility(View.VISIBLE);
            localItemViewHolder.content.setText(item.content);
        } else {
            localItemViewHolder.content.setVisibility(View.GONE);
        }
        int imageSize;
        // The row image takes precedence: a non-empty imageUrl hides the header block even when
        // the item also has a header.
        if (!item.imageUrl.equals("")) {
            localItemViewHolder.image.setVisibility(View.VISIBLE);
            localItemViewHolder.headerLayout.setVisibility(View.GONE);
            // The image is requested as a 150 dp square; the header image below uses the same
            // size.
            imageSize = DensityUtil.dipToPx(context, 150.0F);
            activity.imageDownload.download(context, ImageUtil.getImageUrl(context, item.imageUrl, imageSize, imageSize), localItemViewHolder.image, activity.graybmp, 0, 0, null, 0);
            // A new listener is attached on every bind, so a tap opens this item's URL and not the
            // one from the row the view last showed.
            localItemViewHolder.image.setOnClickListener(new ImageViewClickListener(this, item));
        } else {
            // With neither an image URL nor a header, both the image and the header block are
            // hidden.
            if (item.header == null) {
                localItemViewHolder.headerLayout.setVisibility(View.GONE);
                localItemViewHolder.image.setVisibility(View.GONE);
            } else {
                localItemViewHolder.headerLayout.setVisibility(View.VISIBLE);
                localItemViewHolder.image.setVisibility(View.GONE);
                int headerImageSize;
                if (item.header != null) {
                    ItemHeader localItemHeader = item.header;
                    if (!localItemHeader.title.equals("")) {
                        localItemViewHolder.headerTitle.setVisibility(View.VISIBLE);
                        localItemViewHolder.headerTitle.setText(localItemHeader.title);
                    } else {
                        localItemViewHolder.headerTitle.setVisibility(View.GONE);
                    }
                    if (!localItemHeader.text.equals("")) {
                        localItemViewHolder.headerText.setVisibility(View.VISIBLE);
                        localItemViewHolder.headerText.setText(localItemHeader.text);
                    } else {
                        localItemViewHolder.headerText.setVisibility(View.GONE);
                    }
                    if (!localItemHeader.imageUrl.equals("")) {
                        localItemViewHolder.headerImage.setVisibility(View.VISIBLE);
                        headerImageSize = DensityUtil.dipToPx(context, 150.0F);
                        activity.imageDownload.download(context, ImageUtil.getImageUrl(context, localItemHeader.imageUrl, headerImageSize, headerImageSize), localItemViewHolder.headerImage, activity.graybmp, 0, 0, null, 0);
                        localItemViewHolder.headerImage.setOnClickListener(new ImageViewHeaderClickListener(this, localItemHeader));
                    } else {
                        localItemViewHolder.headerImage.setVisibility(View.GONE);
                    }
                    // These two lines have no empty check; each shows a string resource followed
                    // by the field value.
                    localItemViewHolder.headerFirstInfo.setText(activity.getString(2131165214) + localItemHeader.firstInfo);
                    localItemViewHolder.headerSecondInfo.setText(activity.getString(2131165213) + localItemHeader.secondInfo);
                }
            }
        }

        if (!item.note.equals("")) {
            localItemViewHolder.note.setVisibility(View.VISIBLE);
            localItemViewHolder.note.setText(item.note);
        } else {
            localItemViewHolder.note.setVisibility(View.GONE);
        }

        // Touch and click listeners are replaced on every bind, so a reused view never keeps a
        // previous item's click target.
        localView.setOnTouchListener(new PersonDetailItemTouchListener(this));
        // The background colour resource is applied again on each bind, which resets any change
        // made during an earlier use of the view.
        localView.setBackgroundColor(localView.getResources().getColor(2131230752));
        localView.setClickable(true);
        localView.setOnClickListener(new PersonDetailItemClickListener(this, item));
        return localView;
    }
}
