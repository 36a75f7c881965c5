// SKELETON
package com.adyen.checkout.card;

public class r {
}
