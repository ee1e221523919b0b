/* Stand-in for the maker's ad and personalisation SDK com.viterbi.basecore (not served; ad services are not rebuilt): shows no ad and proceeds at once. */
package com.viterbi.basecore;

public enum PageType {
    HOME_PAGE, MINE_PAGE
}
