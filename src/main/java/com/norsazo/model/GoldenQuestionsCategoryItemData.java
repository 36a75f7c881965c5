/*
 * Plain holder for one option: its id, its description text and whether it is checked, with
 * getters and setters and nothing else.
 */
package com.norsazo.model;

/**
 * An option of a golden-questions category.
 */
public class GoldenQuestionsCategoryItemData {

    public String optionId;
    public String optionDesc;
    /**
     * Public as well as reached through isChecked and setChecked, so both paths change the same
     * value; false until set.
     */
    public boolean isChecked;

    public GoldenQuestionsCategoryItemData() {
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionDesc() {
        return optionDesc;
    }

    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
