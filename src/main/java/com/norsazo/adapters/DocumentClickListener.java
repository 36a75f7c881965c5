package com.norsazo.adapters;

import android.view.View;

import com.norsazo.entity.brands.Document;
import com.norsazo.utils.StringUtils;

/**
 * A click on a document row of the product page: the document opens from its url, or from its
 * file path when it has no url. name is the label the row shows.
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final DocumentAdapter adapter;
    public final String name;
    public final Document document;

    public DocumentClickListener(DocumentAdapter adapter, String name, Document document) {
        this.adapter = adapter;
        this.name = name;
        this.document = document;
    }

    @Override
    public final void onClick(View view) {
        String link = !StringUtils.isBlank(document.getUrl()) ? document.getUrl() : document.getFilepath();
        StringUtils.openUrl(view.getContext(), link);
    }
}
