/*
 * Click handler created for each search module with the Search view and the module's style. On
 * click it reads text, builds a URL from style.urlTemplate, and hands it to ActionDispatcher
 * wrapped in an ActionItem.
 */
package cn.ralrotra.client1807392.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionDispatcher;
import unnamed.ModuleStyle;
import unnamed.ActionItem;
import unnamed.ActionUrl;

/**
 * Turns the typed word into a search URL from the style's template and opens it as a URL action.
 */
class SearchClickListener implements View.OnClickListener {

    SearchClickListener(final ModulePageLayout layout, final Search search, final ModuleStyle moduleStyle) {
        this.layout = layout;
        this.search = search;
        this.moduleStyle = moduleStyle;
    }

    @Override
    public void onClick(final View v) {
        // Any failure is printed and the click then does nothing.
        try {
            String word = this.search.text.getText().toString();
            // Encoding first lets spaces and reserved characters sit inside the template. Every
            // "{zhuiword}" occurrence is replaced.
            word = URLEncoder.encode(word);
            // A template without the placeholder is used unchanged; a null template throws, and
            // the catch below swallows it.
            String url = this.moduleStyle.urlTemplate
                    .replace("{zhuiword}", word);
            ActionDispatcher.dispatch(layout.context, new ActionItem(new ActionUrl(url)));
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    final ModulePageLayout layout;
    final Search search;
    final ModuleStyle moduleStyle;
}
