// SKELETON
package com.adyen.checkout.qrcode;

public class a_2 {
}
