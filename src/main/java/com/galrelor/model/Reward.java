/*
 * A reward tier with a whole-number amount and a fractional award, filled only through setters.
 */
package com.galrelor.model;

/**
 * A reward tier of the pay config.
 */
public class Reward {

    private int amount;

    private double award;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAward(double award) {
        this.award = award;
    }
}
