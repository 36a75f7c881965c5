// SKELETON
package com.adyen.checkout.voucher;

public class a_2 {
}
