// SKELETON
package com.adyen.checkout.voucher;

public class f_2 {
}
