/*
 * Lists a product's documents in a RecyclerView and caps the rows at five unless showAll is set.
 * Each row's label is the document's description or, when that is empty, its title and type. Each
 * row's container gets a DocumentClickListener that carries the adapter, that label and the
 * document. The ProductDetailsFragment passed in is stored as the DocumentCallback listener.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BundleFactory;

import com.norsazo.entity.brands.Document;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class DocumentAdapter extends RecyclerView.Adapter {
    public DocumentCallback listener;
    public List<Document> documents = new ArrayList<>();
    public boolean showAll;

    public interface DocumentCallback {
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public SimpleTextView nameView;
        public LinearLayout container;

        public DocumentViewHolder(View view) {
            super(view);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_download_pdf_icon);
            this.nameView = (SimpleTextView) view.findViewById(R.id.tv_pdfname_product_page_listview);
            this.container = (LinearLayout) view.findViewById(R.id.document_linear_layout);
        }
    }

    /**
     * The fragment is assigned to a DocumentCallback field, so it has to implement that interface.
     * The list is kept by reference, not copied.
     */
    public DocumentAdapter(ProductDetailsFragment target, List<Document> documents, boolean showAll) {
        this.listener = target;
        this.documents = documents;
        this.showAll = showAll;
    }

    @Override
    public final int getItemCount() {
        // For example, 8 documents give 5 rows, or 8 when showAll is true. 3 documents give 3 rows
        // either way.
        if (documents.size() > 5) {
            return showAll ? documents.size() : 5;
        }
        return documents.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = BundleFactory.inflate(parent, R.layout.item_download_pdf_product_page_listadapter, parent, false);
        return new DocumentAdapter.DocumentViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String docName;
        DocumentAdapter.DocumentViewHolder viewHolder = (DocumentAdapter.DocumentViewHolder) holder;
        final Document doc = documents.get(position);
        // With an empty description, a document titled "Spec" of type "PDF" is labelled "Spec
        // (PDF)".
        if (!StringUtils.isEmpty(doc.getDescription())) {
            docName = doc.getDescription();
        } else {
            docName = doc.getTitle() + " (" + doc.getType() + ")";
        }
        viewHolder.nameView.setText(docName);
        // A new listener is made on every bind so that a recycled row acts on its current document
        // and label, not on those of an earlier position.
        viewHolder.container.setOnClickListener(new DocumentClickListener(this, docName, doc));
    }

}
