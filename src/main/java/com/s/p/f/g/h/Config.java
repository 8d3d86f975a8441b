/*
 * Billing constants: BaseActivity passes MERCHANT_ID to the processor, and the two product ids
 * name what is bought and checked.
 */
package com.s.p.f.g.h;

public class Config {
    public static final String MERCHANT_ID=null;

    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static final String PRODUCT_ID_IAP = "iap.icespong.19.99";
    public static final String PRODUCT_ID_IAP_2 = "iap.icespong.9.99";
}
