package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

final class GridBackClickListener2 implements View.OnClickListener {

	GridBackClickListener2(GridActivityView gridActivityView, CListGridImgTxtActivity activity) {
		owner = gridActivityView;
	}
	
	private GridActivityView owner;
	
	public final void onClick(View v) {
		owner.activity.finish();
	}

}
