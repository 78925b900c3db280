/*
 * Binds a weibo wall row's MenuItem to its adapter. On a click, it starts ImageViewDialogActivity
 * from the adapter's context with the attachment's picture id.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ImageViewDialogActivity;

import unnamed.MenuItem;

/**
 * Opens the image viewer for the attachment's cover image; source.attachment must be set on the
 * item when clicked.
 */
class AttachmentPictureClickListener
    implements View.OnClickListener
{

    public void onClick(View v)
    {
        Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        // The viewer reads the picture id under the extra name SourceID.
        intent.putExtra("SourceID", item.source.attachment.pictureId);
        adapter.context.startActivity(intent);
    }

    final WeiboWallAdapter adapter;
    final MenuItem item;

    AttachmentPictureClickListener(WeiboWallAdapter adapter, MenuItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }
}
