// SKELETON
package com.adyen.checkout.blik;

public class f_2 {
}
