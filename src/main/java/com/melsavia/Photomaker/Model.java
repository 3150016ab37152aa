/*
 * Holds two strings, a schedule line passed as sNo and a match description, read back through
 * getsNo and getProduct.
 */
package com.melsavia.Photomaker;

public class Model {

    private String sNo;
    private String price;
    private String product;
    private String category;

    public Model(String sNo, String product) {
        this.sNo = sNo;
        this.product = product;
    }

    public String getsNo() {
        return sNo;
    }

    public String getProduct() {
        return product;
    }
}
