// Stand-in for the colour picker's result listener (me.jfenn.colorpickerdialog, not served by any registry).
package me.jfenn.colorpickerdialog.interfaces;

public interface OnColorPickedListener<T> {
    void onColorPicked(T pickerView, int color);
}
