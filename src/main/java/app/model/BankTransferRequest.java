/*
 * Room entity holding one cart row. The eleven-argument constructor fills every column except id,
 * and the getters hand the values back unchanged. Nothing is checked or trimmed, so nulls and
 * empty strings are stored exactly as given.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One book in the book cart: a row of the "carts" table of CartDatabase. tab is the cart key
 * (category + id1 + "x"); file is the book id (category + id1).
 */
@Entity(tableName = "carts")
public final class BankTransferRequest {
    /**
     * With autoGenerate, a row inserted while id is still 0 gets a new key from the database.
     * Since id is not a constructor parameter, setId is the only way it changes after
     * construction.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String email;
    /**
     * Price is a String column, so no numeric check applies when a row is built or stored.
     */
    private String price;
    private String category;
    private String tab;
    private String buyerName;
    private String buyerEmail;
    private String url;
    private String buyerPhone;
    private String location;
    private String file;

    public BankTransferRequest(String title, String email, String price, String category, String tab,
                               String buyerName, String buyerEmail, String url, String buyerPhone,
                               String location, String file) {
        this.title = title;
        this.email = email;
        this.price = price;
        this.category = category;
        this.tab = tab;
        this.buyerName = buyerName;
        this.buyerEmail = buyerEmail;
        this.url = url;
        this.buyerPhone = buyerPhone;
        this.location = location;
        this.file = file;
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

    public String getTab() {
        return tab;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public String getUrl() {
        return url;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getLocation() {
        return location;
    }

    public String getFile() {
        return file;
    }
}
