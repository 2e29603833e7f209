// Stand-in for the Paystack Android SDK's charge (see co.paystack.android.PaystackSdk).
package co.paystack.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Charge {
    private Card card;
    private int amount;
    private String email;
    private String reference;
    private final JSONObject customFields = new JSONObject();

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    /** In the smallest currency unit (kobo). */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Charge putCustomField(String name, String value) throws JSONException {
        customFields.put(name, value);
        return this;
    }

    public JSONObject getCustomFields() {
        return customFields;
    }
}
