/*
 * One entry of PayConfig's paylist, describing a single pay mode.
 */
package com.galrelor.model;

import com.google.gson.annotations.SerializedName;

/**
 * One pay mode of the pay config: its code (paychar) and its name.
 */
public class PayData {

    /**
     * Has only a setter, so it is filled here but not read back through this class.
     */
    private long overdrawn;

    /**
     * Without these annotations, the camel-case fields would not match the lowercase server keys
     * and would stay null after parsing.
     */
    @SerializedName("paychar")
    private String payChar;

    @SerializedName("payname")
    private String payName;

    public void setOverdrawn(long overdrawn) {
        this.overdrawn = overdrawn;
    }

    public String getPayChar() {
        return payChar;
    }

    public void setPayChar(String payChar) {
        this.payChar = payChar;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }
}
