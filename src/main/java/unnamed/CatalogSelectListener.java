/*
 * Reacts to a selection in a catalog dropdown by requesting catalog entries from the server and
 * loading them into the first holder's spinner. The request URL is built from the activity's
 * current action, the first holder's current item and the value of the selected row in the second
 * holder. A successful result refills the first holder's item list and spinner. A failed status,
 * or any exception during the request, is posted to the activity's message handler.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.R;

import java.util.ArrayList;

public final class CatalogSelectListener implements AdapterView.OnItemSelectedListener {
    final ActionActivity activity;
    /**
     * Holder whose item list and spinner are replaced by the fetched results.
     */
    private CatalogHolder firstHolder;
    /**
     * Holder whose items list is indexed by the selected position to pick the CataValue parameter.
     */
    private CatalogHolder secondHolder;
    
    public CatalogSelectListener(ActionActivity activity, CatalogHolder firstHolder, CatalogHolder secondHolder) {
	this.activity = activity;
	this.firstHolder = firstHolder;
	this.secondHolder = secondHolder;
    }

    @Override
    public final void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {
	try {
	    ActionActivity activity = this.activity;
	    int zid = this.activity.currentAction.zid;
	    int actionId = this.activity.currentAction.actionId;
	    String firstItemValue = firstHolder.item.extraParam;
	    // arg2 is the selected position; it must be a valid index into secondHolder.items or the
	    // get throws and the catch below reports it.
	    String secondItemValue = ((CatalogItem) secondHolder.items.get(arg2)).value;
	    String sourceId = this.activity.currentAction.sourceId;
	    String extraParams = this.activity.currentAction.extraParam;
	    ActionItem action = this.activity.currentAction;
	    String url = 
		    ServerConfig.getServerUrl(activity, action.server) 
		    + "/action/Catalog." + ServerConfig.pageExtension 
		    + "?ActionID=" + actionId 
		    + "&ZID=" + zid
		    + "&CataLogID=" + firstItemValue
		    + ServerConfig.getCommonParams(activity);
	    // Optional parameters are appended only when non-null; extraParams is appended as is, so
	    // it must already carry its own leading separator.
	    if(sourceId != null) {
		url += "&SourceID=" + sourceId;
	    }
	    if(secondItemValue != null) {
		url += "&CataValue=" + secondItemValue;
	    }
	    if(extraParams != null) {
		url += extraParams;
	    }
	    // The fourth argument is true only for a cacheTime of zero or more, e.g. 0 passes true and
	    // -1 passes false.
	    CatalogResult result = new CatalogResult(HttpHelper.fetch(activity, url, action.cacheTime,
		    action.cacheTime >= 0, false));
	    if(!result.status.success) {
		activity.messageHandler.post(new ShowMessageRunnable(this, result.status.message));
	    } else {
		// Only a Spinner view is refilled; for any other view type a successful result is dropped.
		if(firstHolder.view instanceof Spinner) {
		    Spinner spinner = (Spinner) firstHolder.view;
		    int size = result.items.size();
		    ArrayList<CatalogItem> firstItems = firstHolder.items;
		    // The holder list is cleared and rebuilt in the same order as the adapter labels, so
		    // spinner position i maps to firstItems index i.
		    firstItems.clear();
		    ArrayList<String> spinnerItems = new ArrayList<String>();
		    for(int i = 0; i < size; ++i) {
			firstItems.add(result.items.get(i));
			spinnerItems.add(result.items.get(i).name);
		    }
		    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
			    R.layout.spinner_item, spinnerItems.toArray(new String[0]));
		    adapter.setDropDownViewResource(R.layout.spinner_item);
		    spinner.setAdapter(adapter);
		}
	    }
	} catch (Exception e) {
	    activity.messageHandler.post(new ShowErrorRunnable(this, e));
	}
    }

    @Override
    public final void onNothingSelected(AdapterView arg0) {
    }
    
}
