/*
 * Groups a category name with its list of options. setItems stores the list as given, and it stays
 * null until set, so callers should check it before iterating.
 */
package com.norsazo.model;

import java.util.List;

/**
 * The golden questions, by category.
 */
public class GoldenQuestionsData {

    public String categoryName;
    public List<GoldenQuestionsCategoryItemData> items;

    public GoldenQuestionsData() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<GoldenQuestionsCategoryItemData> getItems() {
        return items;
    }

    public void setItems(List<GoldenQuestionsCategoryItemData> items) {
        this.items = items;
    }
}
