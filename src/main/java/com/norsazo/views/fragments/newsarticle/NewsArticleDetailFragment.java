/*
 * Shows one news article passed in under the "article_model" argument. onCreate reads the model,
 * and onViewCreated fills the toolbar, title and description. When the article has a URL, the
 * description ends with a tappable "read more" link. A thumbnail is then chosen, preferring the
 * tablet one on tablets, loaded as a bitmap drawable under a name with slashes turned into dashes,
 * and handed to Glide for the hero image.
 */
package com.norsazo.views.fragments.newsarticle;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.ArticleDetailsBaseBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.ArticlesVideosBySequenceAVModel;
import com.norsazo.utils.BitmapLoader;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.activities.MainActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.z0;

public class NewsArticleDetailFragment extends BaseFragment implements ArticleItemListener {
    public ArticlesVideosBySequenceAVModel article;
    public ArticleDetailsBaseBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // Without arguments the article stays null, and onViewCreated dereferences it, so
            // callers must supply "article_model".
            this.article = (ArticlesVideosBySequenceAVModel) getArguments().getParcelable("article_model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ArticleDetailsBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_article_details, viewGroup, false, null);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        showToolbar(this.binding.toolbarLayout.getRoot(), z0.c(requireContext(), "article_title_text"));
        ((MainActivity) requireActivity()).hideNavigationItems();
        this.binding.titleText.setText(this.article.getNewsArticleTitle());
        if (this.article.getNewsArticleUrl() != null) {
            String readMore = z0.c(requireContext(), "read_more_text");
            // The read-more text is appended after a space and is also passed as the part of the
            // description that links to the article URL.
            this.binding.descriptionText.setText(StringUtils.buildLinkText(requireActivity(), this.article.getNewsArticleDescription() + " " + readMore, readMore, this.article.getNewsArticleUrl()));
            this.binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            this.binding.descriptionText.setText(this.article.getNewsArticleDescription());
        }
        // Tablets use their own thumbnail when one is available
        String newsArticleThumbnailIpadTablet = DeviceUtils.isTablet(this.binding.heroImage.getContext()) ? this.article.getNewsArticleThumbnailIpadTablet() : null;
        // Falls back to the regular thumbnail on phones or when the tablet thumbnail is null; the
        // regular one must then be non-null for the isEmpty check.
        if (newsArticleThumbnailIpadTablet == null) {
            newsArticleThumbnailIpadTablet = this.article.getNewsArticleThumbnail();
        }
        // An empty name leaves the caption visible and loads no image.
        if (newsArticleThumbnailIpadTablet.isEmpty()) {
            return;
        }
        this.binding.captionText.setVisibility(View.GONE);
        // Slashes become dashes before loading, so "images/news/a.png" is looked up as
        // "images-news-a.png".
        String replaceAll = newsArticleThumbnailIpadTablet.replaceAll("/", "-");
        BitmapDrawable drawable = BitmapLoader.loadDrawable(getContext(), replaceAll);
        // When no drawable is found, the hero image keeps its current content while the caption
        // stays hidden.
        if (drawable != null) {
            Glide.with(requireContext()).load(drawable).into(this.binding.heroImage);
        }
    }
}
