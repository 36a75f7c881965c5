package com.norsazo.framework.base;

/**
 * A screen that decides itself what the back press does; returns true when it handled it.
 */
public interface ArticleItemListener {

    boolean onBackPressed();
}
