/*
 * Serializable pair of an icon type code and its drawable resource id, shown and selected through
 * IconsAdapter.
 */
package com.ixrotra.tool190.model;

import java.io.Serializable;

public class IconItem implements Serializable {
    private int iconRes;
    private int type;

    public IconItem() {
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }

    /**
     * The arguments come type first, then the resource id, the reverse of the field order.
     */
    public IconItem(int type, int iconRes) {
        this.type = type;
        this.iconRes = iconRes;
    }
}
