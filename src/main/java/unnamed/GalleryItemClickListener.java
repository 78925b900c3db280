/*
 * Opens the banner at the clicked gallery position. It looks the album up in the activity's banner
 * list and picks its action marked default, or its first action otherwise. It then runs the
 * activity's pre-open step and hands that action to ActionDispatcher.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1807392.CListGalleryActivity;

final class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private GalleryLayout holder;

    GalleryItemClickListener(GalleryLayout layout, CListGalleryActivity activity) {
        this.holder = layout;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against an empty list or a position past its end: with 5 banners, a click at
        // position 5 does nothing, while position 4 opens the last banner.
        if(CListGalleryActivity.getBanners(this.holder.activity).size() > 0 && CListGalleryActivity.getBanners(this.holder.activity).size() > position) {
            AlbumInfo album = (AlbumInfo)CListGalleryActivity.getBanners(this.holder.activity).get(position);
            // An album whose action list is null or empty ignores the click.
            if(album.actions != null && album.actions.size() > 0) {
                // use the default action if one is marked, else the first one
                ActionItem action = (ActionItem)album.actions.get(0);

                for(int i = 0; i < album.actions.size(); ++i) {
                    if(((ActionItem)album.actions.get(i)).isDefault) {
                        action = (ActionItem)album.actions.get(i);
                        break;
                    }
                }

                if(action != null) {
                    CListGalleryActivity.beforeOpenItem(this.holder.activity);
                    ActionDispatcher.dispatch(this.holder.activity, action);
                }

            }
        }
    }
}
