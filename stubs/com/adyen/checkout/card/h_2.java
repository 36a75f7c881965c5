// SKELETON
package com.adyen.checkout.card;

public class h_2 {
}
