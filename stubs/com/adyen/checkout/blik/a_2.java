// SKELETON
package com.adyen.checkout.blik;

public class a_2 {
}
