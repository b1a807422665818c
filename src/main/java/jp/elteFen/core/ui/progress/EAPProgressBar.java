/*
 * Tints the spinning (indeterminate) animation of a progress bar with the app's main color, using
 * a source-in blend so only the drawable's own shape takes the color. Both constructors run the
 * same setup, which the layout editor preview skips.
 */
package jp.elteFen.core.ui.progress;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import jp.elteFen.core.R;

public class EAPProgressBar extends ProgressBar {

    public EAPProgressBar(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public EAPProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context, attributeSet, 0);
    }

    private void initialize(Context context, AttributeSet attributeSet, int defStyle) {
        if (isInEditMode()) {
            return;
        }

        ColorFilter colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                        ContextCompat.getColor(context, R.color.app_main_color),
                        BlendModeCompat.SRC_IN);
        // Only the indeterminate drawable is tinted; a determinate progress drawable keeps its own
        // colors.
        getIndeterminateDrawable().setColorFilter(colorFilter);
    }
}
