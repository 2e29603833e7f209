package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One video in the video cart: a row of the "vcarts" table of VcartDatabase. cx is the cart key
 * (category + id1 + "x") that lookups and deletes go by.
 */
@Entity(tableName = "vcarts")
public final class CartItem {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String email;
    private String price;
    private String category;
    private String cx;

    public CartItem(String title, String email, String price, String category, String cx) {
        this.title = title;
        this.email = email;
        this.price = price;
        this.category = category;
        this.cx = cx;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getEmail() {
        return email;
    }

    public String getPrice() {
        return price;
    }

    public String getCategory() {
        return category;
    }

    public String getCx() {
        return cx;
    }
}
