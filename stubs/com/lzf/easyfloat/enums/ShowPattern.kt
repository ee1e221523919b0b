// Stand-in for the easyfloat floating-window library (com.lzf.easyfloat): when a float window is shown.
package com.lzf.easyfloat.enums

enum class ShowPattern { ALL_TIME }
