/*
 * Binds the commodity page's grid cells to CommodityImage entries. Each cell shows a downloaded
 * square thumbnail or the activity's gray placeholder, shows a caption, and dispatches its
 * picture's action when clicked. Views are recycled through ThumbnailHolder tags. The activity
 * supplies the image downloader, the placeholder bitmap and the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;
import cn.ralrotra.client1807392.R;

import java.util.ArrayList;

/**
 * Grid adapter over the imageItems list captured at construction. That list must be non-null,
 * because getCount calls size().
 */
public final class CommodityThumbnailAdapter extends BaseAdapter {
	Context context;
	final CommodityDetailPageActivity activity;

	private LayoutInflater inflater;
	private ArrayList items;

	public CommodityThumbnailAdapter(CommodityDetailPageActivity activity, Context c) {
		super();
		this.activity = activity;
		this.context = c;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Keeps the list reference, so a later reassignment of imageItems is not seen by this
		// adapter.
		this.items = activity.imageItems;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every id is 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 接收相应数据
		final CommodityImage _it = (CommodityImage) items.get(position);
		View _v = convertView;
		// A null entry returns the recycled view unchanged.
		if (_it == null) {
			return _v;
		}
		ThumbnailHolder _th = null;
		// A recycled row reuses its holder; only new rows are inflated and tagged.
		if (_v != null && _v.getTag() != null) {
			_th = (ThumbnailHolder) _v.getTag();
		} else {
			_th = new ThumbnailHolder(this, (byte) 0);
			// The inflated layout must contain the StarImage and StarTitle views that are looked
			// up below.
			_v = inflater.inflate(2130903060, null);
			_th.image = (ImageView) _v.findViewById(R.id.StarImage);
			_th.label = (TextView) _v.findViewById(R.id.StarTitle);
			_v.setTag(_th);
		}
		// 下载显示图片
		if (!_it.imageUrl.equals("")) {
			// 处理图片为 新缩放
			int _size = (DensityUtil.dipToPx(context, 96f));

			// Thumbnails are requested square at 96 dp passed through dipToPx, for both sides.
			activity.imageDownload.download(context, ImageUtil.getImageUrl(context,
					_it.imageUrl, _size, _size), _th.image,
					activity.graybmp, 0, 0, null,
					0);
		} else {
			// An empty address shows the gray placeholder directly, so a recycled cell never keeps
			// an earlier thumbnail.
			_th.image.setImageBitmap(activity.graybmp);
		}
		// 显示标题
		if (!_it.caption.equals("")) {
			_th.label.setText(_it.caption);
		} else {
			// The caption is always reset, so a reused row never shows an old caption.
			_th.label.setText("");
		}
		// The listener is replaced on every bind, so a recycled row dispatches its current item's
		// action.
		_v.setOnClickListener(new CommodityThumbnailClickListener(this, _it));
		return _v;
	}
}
