/*
 * Provides one static, argument-less SetDebug method with an empty body.
 */
package com.calsanex.oppo.advert;

public class AdConfig {

    public static void SetDebug(){
    }
}
