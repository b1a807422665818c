package jp.elteFen.core.toolkit.customtabsclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * Receives the share button of a Custom Tab: the browser puts the page URL in the intent data,
 * which is handed to a share chooser.
 */
public class ChromeCustomTabsBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getDataString();
        // A broadcast without data has nothing to share and is ignored.
        if (url == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // With text/plain and EXTRA_TEXT, any app that takes shared text can receive the URL.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser is shown every time, even when a default share target is set.
        Intent chooser = Intent.createChooser(shareIntent, ResourceUtils.INSTANCE.getString(R.string.appWebViewShare));
        // Started from a receiver, so it needs a task of its own.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
