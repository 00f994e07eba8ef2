/*
 * The pay configuration payload: the result and message, the numbers glod, money and rate, an
 * activity text, the list of pay modes, the reward tiers and the platform pay URL.
 */
package com.galrelor.model.response;

import com.galrelor.model.PayData;
import com.galrelor.model.Reward;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * @content 支付配置实体类
 * The data of a GetPay reply: the pay modes and the platform pay page (purl).
 */
public class PayConfig {

    private boolean result;

    private String msg;

    /**
     * glod, money, rate, activity and reward have setters only; getters exist just for result,
     * msg, paylist and platformPayUrl.
     */
    private int glod;

    private int money;

    private int rate;

    private String activity;

    /**
     * Stays null if the reply omits it, and getPaylist returns this stored list itself rather than
     * a copy.
     */
    private List<PayData> paylist;

    private List<Reward> reward;

    /**
     * There is no setter for this field, so it is filled only by deserializing the purl key.
     */
    @SerializedName("purl")
    private String platformPayUrl;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setGlod(int glod) {
        this.glod = glod;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public List<PayData> getPaylist() {
        return paylist;
    }

    public void setPaylist(List<PayData> paylist) {
        this.paylist = paylist;
    }

    public void setReward(List<Reward> reward) {
        this.reward = reward;
    }

    public String getPlatformPayUrl() {
        return platformPayUrl;
    }
}
