/*
 * Handles a choice in the person detail dialog by comparing its index with the number of menu
 * actions. An index below that count dispatches the action at that index. The index equal to the
 * count reloads the page on a new thread unless noRetry is set, and any higher index does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

/**
 * 点击了对方用户菜单时的监听器
 * 
 */
public final class PersonDetailDialogListener implements
		android.content.DialogInterface.OnClickListener {

	private PersonDetailPageActivity activity;
	private DialogData menuData;
	private CharSequence[] items;
	public PersonDetailDialogListener (PersonDetailPageActivity paramActivity,
			DialogData paramDialogData, CharSequence[] paramArrayOfCharSequence) {
		this.activity = paramActivity;
		this.menuData = paramDialogData;
		this.items = paramArrayOfCharSequence;
	}
	
	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		//检查是否是操作
		if (paramInt < this.menuData.actions.size ()) {
			ActionDispatcher.dispatch(this.activity,
					(ActionItem)this.menuData.actions.get(paramInt));
		} else if ((paramInt == this.menuData.actions.size ()) && (!this.menuData.noRetry)) {
			new Thread (PersonDetailPageActivity.getLoadTask(this.activity)).start();
		} else {
		    CharSequence[] arrayOfCharSequence = this.items;
		}
	}
}
