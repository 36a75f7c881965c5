// SKELETON
package com.adyen.checkout.bacs;

public class d_2 {
}
