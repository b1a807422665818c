/*
 * Opens URLs in a Custom Tabs browser chosen by CustomTabsHelper, with a shared toolbar color, a
 * share action button and a close icon. init stores the chosen package and binds to its service.
 * On connection it creates a session whose TAB_SHOWN event tells the application to cancel its
 * next startup. moveToCustomTabs and createCustomTabsIntent both build from the static session and
 * package. If init has not run or the service has not yet connected, the builder gets a null
 * session and the intent carries no package, so the system picks the handler.
 */
package jp.elteFen.core.toolkit.customtabsclient;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class ChromeCustomTabsHelper {
    /**
     * Null until the bound service connects. It is set from the service callback and read by every
     * intent built afterwards.
     */
    private static CustomTabsSession mCustomTabsSession;
    /**
     * Holds the package returned by CustomTabsHelper, or null when none was found. Null skips
     * binding and leaves intents unpinned.
     */
    private static String mPackageName;

    public static void init(Context context) {
        mPackageName = CustomTabsHelper.getPackageNameToUse(context);
        // Binding is attempted only when a Custom Tabs provider exists. Otherwise no session is
        // ever created.
        if (mPackageName != null) {
            CustomTabsClient.bindCustomTabsService(context, mPackageName, new CustomTabsServiceConnection() {
                @Override
                public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                    EAPLogger.d("END WEBVIEW :packageName=" + name);
                    // The session is stored in the static field so later builders attach this
                    // callback. Each new connection overwrites the previous session.
                    mCustomTabsSession = client.newSession(new CustomTabsCallback() {
                        @Override
                        public void extraCallback(String callbackName, Bundle args) {
                            EAPLogger.d("END WEBVIEW extraCallback: " + callbackName);
                        }

                        @Override
                        public void onMessageChannelReady(Bundle extras) {
                            EAPLogger.d("END WEBVIEW onMessageChannelReady: onMessageChannelReady");
                        }

                        @Override
                        public void onPostMessage(String message, Bundle extras) {
                            EAPLogger.d("END WEBVIEW onPostMessage:" + message);
                        }

                        @Override
                        public void onNavigationEvent(int navigationEvent, Bundle extras) {
                            // タブが表示されたら次回の起動処理を抑制する
                            EAPLogger.d("END WEBVIEW onNavigationEvent:" + navigationEvent);
                            // Only TAB_SHOWN has an effect; other navigation events are just
                            // logged.
                            switch (navigationEvent) {
                                case CustomTabsCallback.TAB_SHOWN:
                                    EAPBaseApplication.getInstance().cancelNextStartup();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    EAPLogger.d("END WEBVIEW :" + name);
                }
            });
        }
    }

    public static void moveToCustomTabs(Context context, Uri uri) {
        final CustomTabsIntent intent = chromeCustomTabsIntentBuilder(context)
                .build();
        if (mPackageName != null) {
            // Pinning the package sends the intent to the same browser the session was bound to.
            intent.intent.setPackage(mPackageName);
        }
        intent.launchUrl(context, uri);
    }

    public static CustomTabsIntent createCustomTabsIntent(Context context) {
        CustomTabsIntent intent = chromeCustomTabsIntentBuilder(context).build();
        if (mPackageName != null) {
            intent.intent.setPackage(mPackageName);
        }
        // NEW_TASK lets the returned intent be started from a non-Activity context.
        // moveToCustomTabs omits this flag and launches directly with the given context.
        intent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static CustomTabsIntent.Builder chromeCustomTabsIntentBuilder(Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(mCustomTabsSession);

        builder.setShowTitle(true);
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.app_view_background_color));

        int flag;
        // From Android 12 (S), a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // used there. Older versions use FLAG_UPDATE_CURRENT instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Request code 0 and the same explicit receiver intent are used every time, so every tab
        // built here shares one broadcast to ChromeCustomTabsBroadCastReceiver for its share
        // button.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, ChromeCustomTabsBroadCastReceiver.class), flag);

        Bitmap b = getBitmapFromDrawable(context, R.drawable.ic_action_share_fixed_color);
        String description = ResourceUtils.INSTANCE.getString(R.string.appWebViewShare);
        builder.setActionButton(b, description, pendingIntent);
        Bitmap b2 = getBitmapFromDrawable(context, R.drawable.ic_close_accent_24dp_fixed_color);
        builder.setCloseButtonIcon(b2);
        return builder;
    }

    private static Bitmap getBitmapFromDrawable(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // setActionButton and setCloseButtonIcon need a Bitmap. Bitmap drawables give theirs
        // directly, vector drawables are rasterized, and anything else is decoded from the
        // resource.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            return getBitmapFromVectorDrawable(vectorDrawable);
        } else {
            return BitmapFactory.decodeResource(context.getResources(), drawableId);
        }
    }

    private static Bitmap getBitmapFromVectorDrawable(VectorDrawable drawable) {
        // The bitmap is sized to the vector's intrinsic width and height, and ARGB_8888 keeps
        // transparency. A vector without a positive intrinsic size would make createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new android.graphics.Canvas(bitmap);
        // Bounds must match the canvas, because a Drawable's default bounds are empty and nothing
        // would be drawn.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
