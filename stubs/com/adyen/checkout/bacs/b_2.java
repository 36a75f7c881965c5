// SKELETON
package com.adyen.checkout.bacs;

public class b_2 {
}
