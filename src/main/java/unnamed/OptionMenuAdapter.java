/*
 * Adapter for the option menu list that turns each OptionItem into a row with text and an icon,
 * where the item's value chooses the row's click listener. Values 1 to 6 each map to their own
 * listener, and value 2 opens the settings screen. Any other value keeps whatever listener the
 * recycled row had. Every row also gets an OptionTouchListener bound to its position, and every
 * bind sets the background of the activity's options layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.OptionListActivity;
import cn.ralrotra.client1807392.R;

import java.util.ArrayList;

/**
 * 选项菜单的Adapter
 */
public final class OptionMenuAdapter extends BaseAdapter {

	final OptionListActivity activity;
	// 使用ArrayList存储菜单项
	ArrayList items = new ArrayList();
	// 生成菜单项View对象的工具类
	private LayoutInflater inflater;

	public OptionMenuAdapter(
		OptionListActivity caller,
		Context context,
		ArrayList def) {
		this.activity = caller;
		this.items = def;
		inflater =
			(LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
    public final int getCount() {
		return items.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
    public final Object getItem(int position) {
		return items.get(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
    public final long getItemId(int position) {
		OptionItem item = (OptionItem) items.get(position);
		// The id is the item's value rather than its position, so it names the menu action.
		return item.value;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
    public final View getView(final int position, final View contentView,
			ViewGroup parent) {
		OptionItem item = (OptionItem) items.get(position);
		// A null entry returns the offered view unchanged, and that view may itself be null.
		if (item == null)
			return contentView;
		View retval = null;
		OptionItemHolder holder = null;

		// Any non-null tag is assumed to be an OptionItemHolder and is cast as one.
		if (contentView == null || contentView.getTag() == null) {
			holder = new OptionItemHolder(this);
			retval = inflater.inflate(2130903119, null);
			holder.textView = (TextView) retval.findViewById(R.id.option_text);
			holder.imageView = (ImageView) retval.findViewById(R.id.imageview_menu);
			retval.setTag(holder);
		} else {
			retval = contentView;
			holder = (OptionItemHolder) contentView.getTag();
		}
		holder.textView.setText(item.text);
		// The icon is looked up by a name built from the row position, so position 2 uses
		// "icon_menu2" and the icon follows the row, not the item value.
		holder.imageView.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + position));

		// 这个value很重要，对应到数字时有不同的处理
		switch (item.value) {

			case 1 : {
				retval.setOnClickListener(
					new OptionOneClickListener(this));
				break;
			}

			//设置
			case 2 : {
				retval.setOnClickListener(
					new OpenSettingsListener(this));
				break;
			}

			case 3 : {
				retval.setOnClickListener(
					new OptionThreeClickListener(this));
				break;
			}

			case 4 : {
				retval.setOnClickListener(
					new OptionFourClickListener(this));
				break;
			}

			case 5 : {
				retval.setOnClickListener(
					new OptionFiveClickListener(this));
				break;
			}

			case 6 : {
				retval.setOnClickListener(
					new OptionSixClickListener(this));
				break;
			}

			default :
		}
		// A new touch listener is created on every bind, so its position always matches the row's
		// current position.
		retval.setOnTouchListener(
			new OptionTouchListener(this, position));
		//设置菜单选项栏的背景图
		activity.optionsLayout.setBackgroundResource(
			2130837666);
		return retval;
	}

}
