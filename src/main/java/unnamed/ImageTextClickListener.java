package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

/**
 * Runs an album item's action when its type-1 cell is tapped. It picks the first action flagged
 * isDefault, or else the first action in the list. It then closes the menu and hands the action to
 * ActionDispatcher.
 */
final class ImageTextClickListener
        implements View.OnClickListener
{
    private AlbumInfo item;
    private ImageTextAdapter adapter;

    ImageTextClickListener(ImageTextAdapter paramImageTextAdapter, AlbumInfo paramAlbumInfo)
    {
        this.adapter = paramImageTextAdapter;
        this.item = paramAlbumInfo;
    }

    public final void onClick(View paramView)
    {
        // A missing or empty actions list makes the tap do nothing.
        if ((this.item.actions == null) || (this.item.actions.size() <= 0))
            return;

        // prefer the action flagged as default, otherwise the first one
        ActionItem action = this.item.actions.get(0);
        for (int i = 0; i < this.item.actions.size(); i++)
        {
            if (this.item.actions.get(i).isDefault)
            {
                action = this.item.actions.get(i);
                break;
            }
        }
        // If the chosen list entry is null, nothing is dispatched and the menu stays as it is.
        if (action != null)
        {
            CListGridImgTxtActivity.closeMenu(this.adapter.activity);
            ActionDispatcher.dispatch(this.adapter.activity, action);
        }
    }
}
