// Stand-in for the colour picker dialog (me.jfenn.colorpickerdialog, not served by any registry):
// a palette row and red/green/blue sliders around a preview, built in code.
package me.jfenn.colorpickerdialog.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import me.jfenn.colorpickerdialog.interfaces.OnColorPickedListener;

public class ColorPickerDialog extends DialogFragment {
    private static final int[] PALETTE = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    private int color = Color.WHITE;
    private OnColorPickedListener<ColorPickerDialog> listener;
    private View preview;
    private final SeekBar[] sliders = new SeekBar[3];

    public ColorPickerDialog withColor(int color) {
        this.color = color;
        return this;
    }

    public ColorPickerDialog withListener(OnColorPickedListener<ColorPickerDialog> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int unit = (int) (36 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(unit / 2, unit / 2, unit / 2, 0);
        preview = new View(requireContext());
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, unit));

        LinearLayout palette = new LinearLayout(requireContext());
        for (int swatch : PALETTE) {
            View view = new View(requireContext());
            view.setBackgroundColor(swatch);
            view.setOnClickListener(v -> setColor(swatch));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, unit, 1);
            params.setMargins(2, unit / 4, 2, unit / 4);
            palette.addView(view, params);
        }
        root.addView(palette);

        int[] tints = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            sliders[i] = new SeekBar(requireContext());
            sliders[i].setMax(255);
            sliders[i].getProgressDrawable().setTint(tints[i]);
            sliders[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        setColor(Color.rgb(sliders[0].getProgress(), sliders[1].getProgress(), sliders[2].getProgress()));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            root.addView(sliders[i]);
        }
        setColor(color);

        return new AlertDialog.Builder(requireContext())
                .setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onColorPicked(this, color);
                    }
                })
                .create();
    }

    private void setColor(int color) {
        // Alpha is always forced to opaque here, even for a colour passed to withColor. The
        // library's dialog can keep and edit alpha when withAlphaEnabled is on.
        this.color = Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
        preview.setBackgroundColor(this.color);
        sliders[0].setProgress(Color.red(color));
        sliders[1].setProgress(Color.green(color));
        sliders[2].setProgress(Color.blue(color));
    }
}
