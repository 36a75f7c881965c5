// SKELETON
package com.adyen.checkout.qrcode;

public class f_2 {
}
