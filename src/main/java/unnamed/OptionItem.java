/*
 * Value holder that pairs an option's display text with its integer value.
 */
package unnamed;

import cn.ralrotra.client1807392.OptionListActivity;

public final class OptionItem {
	String text = "";
	int value = 0;

	public OptionItem(OptionListActivity activity, String text, int value) {
		this.text = text;
		this.value = value;
	}
}
