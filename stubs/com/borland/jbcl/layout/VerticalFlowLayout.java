/*
 * Stand-in for the JBuilder layout class com.borland.jbcl.layout.VerticalFlowLayout, which no
 * package registry serves. Own code, written from the program's uses: a layout that stacks the
 * visible children from top to bottom at their preferred heights, with an optional horizontal
 * fill that stretches each child to the container's inner width.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VerticalFlowLayout implements LayoutManager, java.io.Serializable {

    private int hgap = 5;
    private int vgap = 5;
    private boolean horizontalFill = false;

    public VerticalFlowLayout() {
    }

    /**
     * When true, every child gets the container's inner width; otherwise its preferred width,
     * left-aligned.
     */
    public void setHorizontalFill(boolean fill) {
        horizontalFill = fill;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container target) {
        return layoutSize(target, true);
    }

    public Dimension minimumLayoutSize(Container target) {
        return layoutSize(target, false);
    }

    private Dimension layoutSize(Container target, boolean preferred) {
        synchronized (target.getTreeLock()) {
            int width = 0;
            int height = 0;
            int count = 0;
            for (int i = 0; i < target.getComponentCount(); i++) {
                Component c = target.getComponent(i);
                if (!c.isVisible()) {
                    continue;
                }
                Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
                width = Math.max(width, d.width);
                height += d.height;
                count++;
            }
            Insets in = target.getInsets();
            if (count > 0) {
                height += (count - 1) * vgap;
            }
            return new Dimension(width + in.left + in.right + 2 * hgap,
                                 height + in.top + in.bottom + 2 * vgap);
        }
    }

    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Insets in = target.getInsets();
            int x = in.left + hgap;
            int y = in.top + vgap;
            int innerWidth = target.getWidth() - in.left - in.right - 2 * hgap;
            for (int i = 0; i < target.getComponentCount(); i++) {
                Component c = target.getComponent(i);
                if (!c.isVisible()) {
                    continue;
                }
                Dimension d = c.getPreferredSize();
                int w = horizontalFill ? Math.max(innerWidth, 0) : d.width;
                c.setBounds(x, y, w, d.height);
                y += d.height + vgap;
            }
        }
    }
}
