/*
 * Describes one popup entry: its text, an optional id and color, and a callback that performAction
 * runs. A color of 0 marks an item without a custom text color, and PopupAdapter draws such an
 * item with a selector background.
 */
package com.valbetec.libwestudy.baseui.popup;

public class PopupItem
{
    private PopupItemAction callback;
    private int id = 0;
    private String text = "";
    private int color = 0;

    public PopupItem(int id, String text)
    {
        this.id = id;
        this.text = text;
    }

    public PopupItem(String text)
    {
        this.text = text;
    }

    public PopupItem(String text, int color)
    {
        this.text = text;
        this.color = color;
    }

    public String getText()
    {
        return this.text;
    }

    public int getId()
    {
        return this.id;
    }

    public int getColor()
    {
        return this.color;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void performAction()
    {
        if (this.callback != null)
            this.callback.onAction();
    }
}
