/*
 * Payment method, either parsed from a semicolon-separated list of key,value pairs or filled
 * through setters that forward to JniLib1552634389 with the numbers 1020 to 1030. Only the parsing
 * constructor sets fields directly in Java. The getters, equals, hashCode and toString take their
 * results from cI, cF, cZ and cL.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.util.StringHelper;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 支付方式类。
 */
public class PayType {
    private int typeId;
    private int partnerId;

    private String typeName;
    private float rate;

    public PayType() {
    }

    /**
     * Example: "iTypeID,3;strTypeName,Card;fRate,0.5" gives typeId 3, typeName Card and rate 0.5f.
     * Unknown keys are ignored, and a repeated key keeps its last value.
     */
    public PayType(String data) {
        if (StringHelper.isEmptyText(data))
            return;

        String[] splits = data.split(";");
        for (String item : splits) {
            String[] values = item.split(",");
            // Pairs with other than two parts are skipped. "fRate,1,5" has three parts, and
            // "fRate," has one because split drops trailing empty strings.
            if (values.length != 2)
                continue;

            if ("iTypeID".equals(values[0])) {
                // A value that is not an integer throws NumberFormatException out of the
                // constructor. Likewise, Float.parseFloat throws for a bad fRate.
                typeId = Integer.parseInt(values[1]);
            } else if ("strTypeName".equals(values[0])) {
                typeName = values[1];
            } else if ("fRate".equals(values[0])) {
                rate = Float.parseFloat(values[1]);
            }else if("partnerId".equals(values[0])) {
                partnerId = Integer.parseInt(values[1]);
            }
        }
    }

    public void setTypeName(String typeName) {
        JniLib1552634389.cV(new Object[]{this, typeName, 1020});
    }

    public void setRate(float rate) {
        JniLib1552634389.cV(new Object[]{this, rate, 1021});
    }

    public int getTypeId() {
        return JniLib1552634389.cI(new Object[]{this, 1022});
    }
    
    public int getPartnerId() {
        return JniLib1552634389.cI(new Object[]{this, 1023});
    }

    public String getTypeName() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1024});
    }

    public float getRate() {
        return JniLib1552634389.cF(new Object[]{this, 1025});
    }

    @Override
    public boolean equals(Object obj) {
        return JniLib1552634389.cZ(new Object[]{this, obj, 1026});
    }

    @Override
    public int hashCode() {
        return JniLib1552634389.cI(new Object[]{this, 1027});
    }

    @Override
    public String toString() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1028});
    }

    public void setTypeId(int typeId) {
        JniLib1552634389.cV(new Object[]{this, typeId, 1029});
    }

    public void setPartnerId(int partnerId) {
        JniLib1552634389.cV(new Object[]{this, partnerId, 1030});
    }

}
