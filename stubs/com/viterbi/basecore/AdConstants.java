/* Stand-in for the maker's ad and personalisation SDK com.viterbi.basecore (not served; ad services are not rebuilt): shows no ad and proceeds at once. */
package com.viterbi.basecore;

public class AdConstants {
    public static final String TWO_MAIN = "TWO_MAIN";
}
