/* Stand-in for the maker's base library com.viterbi.common (not served by any registry): only the members this app calls. */
package com.viterbi.common.base;

public class BasePresenter {
}
