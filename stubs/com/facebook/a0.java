// Stand-in for the Facebook SDK's request response type as the moved library code names it (only cast to).
package com.facebook;

public class a0 {
}
