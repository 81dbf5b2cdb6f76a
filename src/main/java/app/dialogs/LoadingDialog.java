/*
 * Shows a full-screen loading dialog from dialog_loading with no click handling; it keeps Dialog's
 * default cancelable setting and stores no binding.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import calterio.story.maker.animated.storymaker.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null, false);
        // id is advanced before each lookup, so when text_loading or progress_view is absent, the
        // thrown NullPointerException names the first one missing. It uses the full resource name,
        // such as package:id/entry. Both views are only checked for presence.
        int id = R.id.text_loading;
        if (((TextView) ViewBindings.findChildViewById(R.id.text_loading, view)) != null) {
            id = R.id.progress_view;
            if (((LottieAnimationView) ViewBindings.findChildViewById(R.id.progress_view, view)) != null) {
                setContentView((RelativeLayout) view);
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
