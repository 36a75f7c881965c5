// SKELETON
package com.adyen.checkout.qrcode;

public class h_2 {
}
