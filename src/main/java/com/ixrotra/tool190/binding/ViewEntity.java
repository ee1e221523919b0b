package com.ixrotra.tool190.binding;

import android.view.View;

/**
 * 描述：封装Entity和View
 */
public interface ViewEntity<V extends View, E> {

}
