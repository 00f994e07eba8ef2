/*
 * Plain holder with one read-only field; getServicePhone returns null until the field is assigned.
 */
package cn.mibetia.supersdk.data;

/**
 * What the SDK holds from its init: the customer service phone shown in the order notices. Its
 * init runs in the packer's hidden code, so nothing visible here sets it.
 */
public class InitData {
    private String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }
}
