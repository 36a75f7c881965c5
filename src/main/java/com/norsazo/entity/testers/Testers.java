package com.norsazo.entity.testers;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A tester (sample pot) on sale for a product in a colour.
 */
@Entity(tableName = "testers")
public class Testers {

    /**
     * Room assigns the key on insert while it is 0, so the key does not prevent duplicate rows for
     * the same product, colour and article.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String productId;
    public String colorUid;
    public String articleNumber;

    public Testers() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }
}
