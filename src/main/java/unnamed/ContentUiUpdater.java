/*
 * Posted by StartupLoader through the activity's handler after the content list is fetched, and
 * decides how the main screen shows it. With no HTML and no modules, the prepared grid items go
 * into either the list or the grid view depending on viewType. With HTML, that markup is loaded
 * into the web view; otherwise the modules are styled and added to the module host. It then sizes
 * and fills the action bar grid, or hides it when there are no actions, and finally clears the
 * loading state.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.main;

final class ContentUiUpdater implements Runnable {
    private StartupLoader owner;

    ContentUiUpdater(StartupLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Stays false only on the plain list or grid path; it decides below whether the no-content
        // header styling is applied.
        Boolean hasContent = false;
        // This test matches the one StartupLoader used before filling gridItems, so the adapters
        // below get the items it built.
        if (owner.activity.zidList.html.equals("") && owner.activity.zidList.modules == null) {
            // viewType 0 selects a single-column list bound to image and title; any other value
            // selects the grid layout that also binds ItemComment, using the same map keys
            // StartupLoader filled.
            if (owner.activity.zidList.viewType == 0) {
                IconItemAdapter mSchedule = new IconItemAdapter(owner.activity,
                        owner.activity.gridItems, R.layout.item_grid_list, new String[] {
                                "ItemImage", "ItemText"}, new int[] {R.id.iconimage,
                                R.id.iconitemname});
                // Only one of list and grid is visible at a time; the other is hidden before the
                // adapter is attached.
                owner.activity.itemGrid.setVisibility(View.GONE);
                owner.activity.itemList.setVisibility(View.VISIBLE);
                owner.activity.itemList.setAdapter(mSchedule);
                owner.activity.itemList.setOnItemClickListener(new ItemClickListener(
                        owner.activity));
            } else {
                IconItemAdapter mSchedule = new IconItemAdapter(owner.activity,
                        owner.activity.gridItems, R.layout.item_grid_grid, new String[] {
                                "ItemImage", "ItemText", "ItemComment"}, new int[] {
                                R.id.itemImage, R.id.gitemname, R.id.itemcomment});
                owner.activity.itemList.setVisibility(View.GONE);
                owner.activity.itemGrid.setVisibility(View.VISIBLE);
                owner.activity.itemGrid.setAdapter(mSchedule);
                owner.activity.itemGrid.setOnItemClickListener(new ItemClickListener(
                        owner.activity));

            }
        } else {
            TextView textViewHeader = (TextView) owner.activity.findViewById(R.id.headerText);
            textViewHeader.setText(R.string.menu_alt);
            // Non-empty html takes precedence over modules; it is loaded against the server base
            // URL so relative links resolve there.
            if (!owner.activity.zidList.html.equals("")) {
                owner.activity.webView.loadDataWithBaseURL(ServerConfig.getServerUrl(
                        owner.activity, ""), owner.activity.zidList.html, "text/html", "utf-8", "");
            } else {
                // A color of 0 leaves the header untinted.
                if (owner.activity.zidList.modules.color != 0) {
                    View headerView = main.getHeaderView(owner.activity);
                    headerView.setBackgroundColor(owner.activity.zidList.modules.color);
                }
                // TabColorTask runs only for a non-null, non-empty image string.
                if (owner.activity.zidList.modules.image != null
                        && !owner.activity.zidList.modules.image.equals("")) {
                    TabColorTask task = new TabColorTask(owner.activity,
                            main.getHeaderView(owner.activity),
                            owner.activity.zidList.modules.image);
                    task.executeTask(new Object[0]);
                }
                ImageUtil.log("addModulePage           2");
                // The header and module container are shown only when addModules reports success;
                // otherwise their visibility is left as it was.
                if (main.getModuleHost(owner.activity).addModules(owner.activity.zidList.modules)) {
                    View headerView = main.getHeaderView(owner.activity);
                    headerView.setVisibility(View.VISIBLE);
                    owner.activity.findViewById(R.id.headerlabel).setVisibility(View.GONE);
                    owner.activity.findViewById(R.id.main_header_frame).setVisibility(View.GONE);
                    owner.activity.findViewById(R.id.contentModules).setVisibility(View.VISIBLE);
                    owner.activity.findViewById(R.id.main).setVisibility(View.VISIBLE);
                    main.setContentVisible(true);
                    main.setLoading(owner.activity, false);
                }
            }
            hasContent = true;
        }
        // The action grid gets one column per action.
        if (owner.activity.actions.size() > 0) {
            owner.activity.actionGrid.setNumColumns(owner.activity.actions.size());
            Display display = owner.activity.getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int itemwidth = width / owner.activity.actions.size();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            display.getMetrics(displaymetrics);

            // Column width depends on screen width in pixels: 60 up to 320, (width - 40) / 4 up to
            // 480 (e.g. 480 gives 110), and 120 above that.
            if (displaymetrics.widthPixels <= 320) {
                itemwidth = 60;
            } else if (displaymetrics.widthPixels <= 480) {
                itemwidth = (displaymetrics.widthPixels - 10 * 4) / 4;
            } else {
                itemwidth = 120;
            }

            owner.activity.actionGrid.setColumnWidth(itemwidth);
            owner.activity.zidList.actions.add(new ActionItem());
            owner.activity.actionGrid.setAdapter(new ActionBarAdapter(owner.activity, owner.activity,
                    owner.activity.actions));
            owner.activity.actionGrid.setOnItemClickListener(new ItemClickListener(owner.activity));
        } else {
            owner.activity.actionGrid.setVisibility(View.GONE);
        }
        // Without html or modules the header gets the no-content background and the content area
        // is shown.
        if (!hasContent) {
            owner.activity.findViewById(R.id.header).setBackgroundResource(
                    R.drawable.headerbg_nocontent);
            owner.activity.findViewById(R.id.headerlabel).setVisibility(View.GONE);
            owner.activity.findViewById(R.id.contentModules).setVisibility(View.VISIBLE);
            owner.activity.findViewById(R.id.main).setVisibility(View.VISIBLE);
        }

        // These calls run on every path, so loading is cleared even when addModules above returned
        // false.
        main.setContentVisible(true);
        main.setLoading(owner.activity, false);
    }
}
