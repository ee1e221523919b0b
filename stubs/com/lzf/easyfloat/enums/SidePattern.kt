// Stand-in for the easyfloat floating-window library (com.lzf.easyfloat): edge snapping of a float window
// (DEFAULT: the window stays where it is dropped).
package com.lzf.easyfloat.enums

enum class SidePattern { DEFAULT }
