package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionDispatcher;
import unnamed.ModuleStyle;
import unnamed.ActionItem;
import unnamed.ActionUrl;

/**
 * Turns the typed word into a search URL from the style's template and opens it as a URL action.
 */
class ModulePageLayout$4 implements View.OnClickListener {

    ModulePageLayout$4(final ModulePageLayout this$0, final ModulePageLayout$Search val$search, final ModuleStyle val$moduleStyle) {
        this.this$0 = this$0;
        this.search = val$search;
        this.moduleStyle = val$moduleStyle;
    }

    @Override
    public void onClick(final View v) {
        // Any failure is printed and the click then does nothing.
        try {
            String word = this.search.text.getText().toString();
            // Encoding first lets spaces and reserved characters sit inside the template. Every
            // "{zhuiword}" occurrence is replaced.
            word = URLEncoder.encode(word);
            String url = this.moduleStyle.urlTemplate
                    .replace("{zhuiword}", word);
            final ActionUrl au = new ActionUrl(url);
            final ActionItem ai = new ActionItem(au);
            ActionDispatcher.dispatch((Context) this$0.context, ai);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    final ModulePageLayout this$0;
    final ModulePageLayout$Search search;
    final ModuleStyle moduleStyle;
}
