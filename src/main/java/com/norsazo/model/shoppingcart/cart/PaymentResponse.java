/*
 * Holds the payment service's answer as four text fields with no logic, so what a resultCode or
 * action value means lies with the code that reads it. Each field is public and also behind a
 * getter and setter, so both paths read and write the same value.
 */
package com.norsazo.model.shoppingcart.cart;

/**
 * The answer of the payment service.
 */
public class PaymentResponse {

    public String resultCode;
    public String merchantReference;
    public String pspReference;
    public String action;

    public PaymentResponse() {
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public String getPspReference() {
        return pspReference;
    }

    public void setPspReference(String pspReference) {
        this.pspReference = pspReference;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
