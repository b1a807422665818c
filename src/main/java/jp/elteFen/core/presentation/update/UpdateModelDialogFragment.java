/*
 * Shows a non-cancelable prompt built from a message and a url passed as arguments. Its own dialog
 * shows the fragment_update_model layout in UpdateDialogStyle, while the message appears in a
 * child AlertDialogFragment. showDialog adds that child from both onCreateView and onResume, and
 * skips the add when a fragment tagged with this class's name is already in the child manager. A
 * positive click opens the url through an ACTION_VIEW intent.
 */
package jp.elteFen.core.presentation.update;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;

/**
 * Dialog fragment prompting the user to update the app
 */
public class UpdateModelDialogFragment extends DialogFragment implements AlertDialogFragment.DialogListener {
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_URL = "url";
    private String mMessage;
    private String mUrl;
    private AlertDialogFragment mAlertDialogFragment;

    /**
     * Message and url go into the arguments so they survive when the system re-creates the
     * fragment.
     */
    public static UpdateModelDialogFragment newInstance(String message, String url) {
        UpdateModelDialogFragment fragment = new UpdateModelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MESSAGE, message);
        bundle.putString(KEY_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by newInstance, since the arguments must be present here.
        mMessage = getArguments().getString(KEY_MESSAGE);
        mUrl = getArguments().getString(KEY_URL);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_update_model, container, false);

        showDialog();

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance){
        final Dialog dialog = new Dialog(getActivity(), R.style.UpdateDialogStyle);
        // This must come before setContentView, because window features cannot be requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_update_model);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        showDialog();
    }

    public void showDialog() {
        if (mAlertDialogFragment == null) {
            mAlertDialogFragment = AlertDialogFragment.newInstance(mMessage);
            mAlertDialogFragment.setCancelable(false);
        }
        // The tag check keeps the onCreateView and onResume calls from adding the alert twice.
        if (getChildFragmentManager().findFragmentByTag(UpdateModelDialogFragment.class.getName()) == null) {
            mAlertDialogFragment.show(getChildFragmentManager(), UpdateModelDialogFragment.class.getName());
        }
    }

    @Override
    public void onPositiveButtonClick() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // If no app can handle the url, startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse(mUrl));
        startActivity(intent);
    }

    @Override
    public void onNegativeButtonClick() {
    }
}
