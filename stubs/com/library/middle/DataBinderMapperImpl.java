/* Stand-in for the maker's middle library com.library.middle (not served by any registry): maps no layout. */
package com.library.middle;

/** This stand-in has no layouts of its own, so, like the base library's, it maps none. */
public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
