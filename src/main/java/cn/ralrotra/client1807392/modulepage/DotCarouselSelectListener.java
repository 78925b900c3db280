/*
 * Forwards each selected position of the dot carousel's gallery to SingleCarousels_Dot.movePoint,
 * whether a pager step or a user's swipe changed it.
 */
package cn.ralrotra.client1807392.modulepage;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the dot indicator in step with the gallery. Each newly selected position highlights the
 * dot at the same index. Nothing changes when the selection clears.
 */
class DotCarouselSelectListener implements AdapterView.OnItemSelectedListener {

    DotCarouselSelectListener(final ModulePageLayout layout, final SingleCarousels_Dot singleCarousels_Dot) {
        this.layout = layout;
        this.singleCarousels_Dot = singleCarousels_Dot;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterview,
            final View view, final int position, final long id) {
        // The view and id are ignored; only the position is passed on.
        this.singleCarousels_Dot.movePoint(position);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }

    final ModulePageLayout layout;
    final SingleCarousels_Dot singleCarousels_Dot;
}
