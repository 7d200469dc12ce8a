/*
 * Wraps a title-less Dialog whose transparent window holds an inflated spinner layout; show and
 * cancel start and stop the sprite's animation together with the dialog. Instances come only from
 * the create factories, and the one with no argument binds to the top activity.
 */
package com.garvemex.fastglobal.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.binding.ViewDialogLoadingBinding;
import com.github.ybq.android.spinkit.style.FoldingCube;

// A modal dialog showing the folding-cube spinner sprite.
public class LoadingDialog {

    private final Dialog dialog;
    /**
     * One sprite per dialog, set as the image view's drawable, so its start and stop control what
     * is drawn.
     */
    private final FoldingCube sprite = new FoldingCube();

    private LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, then set as the dialog's whole content.
        ViewDialogLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dialog_loading, null, false);
        binding.loadingView.setImageDrawable(sprite);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent background leaves only the spinner visible, without the default dialog
            // frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static LoadingDialog create() {
        // Uses whichever activity is on top at the moment of the call as the dialog's context.
        return create(ActivityUtils.getTopActivity());
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    public void setDismissible(boolean dismissible) {
        dialog.setCancelable(dismissible);
        dialog.setCanceledOnTouchOutside(dismissible);
    }

    public void show() {
        dialog.show();
        // The animation starts once the dialog is shown and is stopped in cancel before the dialog
        // goes away.
        sprite.start();
    }

    public void cancel() {
        sprite.stop();
        dialog.cancel();
    }
}
