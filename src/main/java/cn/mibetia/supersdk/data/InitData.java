package cn.mibetia.supersdk.data;

/**
 * What the SDK holds from its init: the customer service phone shown in the order notices.
 */
public class InitData {
    private String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
