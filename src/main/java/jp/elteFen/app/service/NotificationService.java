/*
 * Receives Firebase Cloud Messaging messages, turns each into a map of string keys, and posts a
 * notification that opens MainActivity. onMessageReceived takes the title, body and link from
 * KARTE attributes when the message carries them, and otherwise uses the raw data payload.
 * sendNotification puts the id and uri on the launch intent and builds the notification. It either
 * posts at once or, when an image URL is present, waits until the Picasso target reports success
 * or failure. startNotification creates the channel on Android 8.0 and later, then posts under one
 * fixed id, so each new notification replaces the one shown before. onNewToken resets the device
 * record and registers the new token with KARTE.
 */
package jp.elteFen.app.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;

import io.karte.android.notifications.KarteAttributes;
import io.karte.android.notifications.MessageHandler;
import io.karte.android.notifications.Notifications;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * 通知の受信処理
 */
public class NotificationService extends FirebaseMessagingService {
    /**
     * Extra keys placed on the intent that launches MainActivity.
     */
    public static final String KEY_NOTIFICATION_ID = "KeyNotificationId";
    public static final String KEY_NOTIFICATION_URLSCHEME = "KeyNotificationUrlscheme";
    public static final String KEY_NOTIFICATION_TIMESTAMP = "KeyNotificationTimestamp";

    /**
     * Keys looked up in the data map. The KARTE path fills only title, body and uri, so id, sound
     * and image_url are null there.
     */
    private static final String KEY_ID = "notification_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";
    private static final String KEY_URI = "uri";
    private static final String KEY_SOUND = "sound";
    private static final String KEY_IMAGE_URL = "image_url";

    /**
     * Every notification's PendingIntent uses this request code for the same activity. With
     * FLAG_UPDATE_CURRENT, the newest extras replace the earlier ones. FLAG_IMMUTABLE is required
     * from Android 12.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Every notify call uses this id, so a second message replaces the first notification instead
     * of adding one.
     */
    private static final int NOTIFICATION_ID = 100100;

    /**
     * The set is synchronized because targets are added on the thread that receives messages and
     * removed in Picasso callbacks on the main thread.
     */
    private static final Set<com.squareup.picasso.Target> PENDING_TARGETS =
            Collections.synchronizedSet(new HashSet<com.squareup.picasso.Target>());

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = new HashMap<>();

        // A non-null result means KARTE sent the message. Such messages get the id fallback of 1
        // and never take the image path.
        KarteAttributes karteAttributes = MessageHandler.extractKarteAttributes(message);
        if (karteAttributes != null) {
            data.put(KEY_TITLE, karteAttributes.title);
            data.put(KEY_BODY, karteAttributes.body);
            data.put(KEY_URI, karteAttributes.link);
        } else {
            // Otherwise the payload map is used as it stands, so any of the six keys may be
            // missing.
            data = message.getData();
        }

        // 受信したパラメータのログ
        EAPLogger.d("### received data id: " + data.get(KEY_ID));
        EAPLogger.d("### received data title: " + data.get(KEY_TITLE));
        EAPLogger.d("### received data body: " + data.get(KEY_BODY));
        EAPLogger.d("### received data uri: " + data.get(KEY_URI));
        EAPLogger.d("### received data sound: " + data.get(KEY_SOUND));
        EAPLogger.d("### received data image: " + data.get(KEY_IMAGE_URL));

        sendNotification(data);
    }

    /**
     * 通知表示処理
     *
     * @param data 通知において受信したデータ
     */
    @SuppressLint("CheckResult")
    private void sendNotification(final Map<String, String> data) {
        // 通知タップ時に起動するActivityを指定
        final Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis());
        // intentパラメータをセット
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis());

        // 通知を構築
        final NotificationCompat.Builder notification =
                new NotificationCompat.Builder(this, getString(R.string.notification_channel_1_id));
        notification.setSmallIcon(R.drawable.notify);
        notification.setAutoCancel(true);

        // Missing or empty ids fall back to 1. An id that is not an integer, such as "12a", makes
        // Integer.valueOf throw, and no notification is posted.
        if (!TextUtils.isEmpty(data.get(KEY_ID))) {
            intent.putExtra(KEY_NOTIFICATION_ID, Integer.valueOf(data.get(KEY_ID)));
        } else {
            intent.putExtra(KEY_NOTIFICATION_ID, 1);
        }

        // The uri extra is set only when a non-empty uri is present.
        if (!TextUtils.isEmpty(data.get(KEY_URI))) {
            intent.putExtra(KEY_NOTIFICATION_URLSCHEME, data.get(KEY_URI));
        }

        // 通知タップ時の動作をセット
        final PendingIntent pendingIntent =
                PendingIntent.getActivity(this, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The sound key is logged but never read: every notification gets the default notification
        // sound.
        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (!TextUtils.isEmpty(data.get(KEY_TITLE))) {
            notification.setContentTitle(data.get(KEY_TITLE));
        }

        if (!TextUtils.isEmpty(data.get(KEY_BODY))) {
            notification.setContentText(data.get(KEY_BODY));
        }

        notification.setSound(defaultSoundUri);
        notification.setContentIntent(pendingIntent);

        // With an image, posting waits for the image load. Without one, the notification is posted
        // immediately.
        if (!TextUtils.isEmpty(data.get(KEY_IMAGE_URL))) {
            // Each target is kept in a strong set because Picasso holds targets only weakly; a
            // local variable alone could be collected before the callback ever runs.
            final com.squareup.picasso.Target target = new com.squareup.picasso.Target() {
                            // On success, the original bitmap becomes the large icon and an
                            // 800x400 padded copy becomes the big picture, then the notification
                            // is posted.
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                // リサイズとパディング処理
                                Bitmap paddedBitmap = resizeBitmapWithPadding(bitmap, 800, 400, 0);
                                // 通知を開始
                                notification.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(paddedBitmap));
                                startNotification(notification);
                                // Removing the target from the set releases its strong reference
                                // once the callback has run.
                                PENDING_TARGETS.remove(this);
                                // The app-wide field is cleared only if it still points to this
                                // target, so a target stored by a newer message is kept.
                                if (MyApplication.getInstance().target == this) {
                                    MyApplication.getInstance().target = null;
                                }
                            }

                            // On failure, the notification is still posted, with text only.
                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                EAPLogger.w(e);
                                startNotification(notification);
                                PENDING_TARGETS.remove(this);
                                if (MyApplication.getInstance().target == this) {
                                    MyApplication.getInstance().target = null;
                                }
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {
                                EAPLogger.d("onPrepareLoad");
                            }
                        };

            // Both references are stored before the load starts, so neither can be collected
            // before a callback arrives.
            PENDING_TARGETS.add(target);
            MyApplication.getInstance().target = target;

            // The load is posted to the main looper, so the request and its into call run on the
            // main thread rather than on the receiving thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> EAPImageLoader.load(EAPBaseApplication.getInstance(),data.get(KEY_IMAGE_URL))
                    .into(target));
        } else {
            //Android8.0用なら通知チャンネルを設定
            startNotification(notification);
        }
    }

    /**
     * If the manager is null, nothing is posted. On Android 8.0 and later, the channel is created
     * before each post so that it exists even if createChannel never ran.
     */
    private void startNotification(final NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setNotificationChannel(manager);
            }
            manager.notify(NOTIFICATION_ID, builder.build());
        }
    }

    /**
     * Static so the channel can be created through the application context without a service
     * instance.
     */
    public static void createChannel() {
        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        setNotificationChannel(manager);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void setNotificationChannel(final NotificationManager manager) {
        // The runtime check repeats the TargetApi level, so calls on older devices or with a null
        // manager do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            // This id must equal the one passed to NotificationCompat.Builder, or the notification
            // has no channel on Android 8.0 and later.
            String channelId = ResourceUtils.INSTANCE.getString(R.string.notification_channel_1_id);
            String channelName = ResourceUtils.INSTANCE.getString(R.string.notification_channel_1_name);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Scales the image to fit inside width by height while keeping its aspect ratio, then centres
     * it on a transparent canvas of exactly that size.
     */
    public Bitmap resizeBitmapWithPadding(Bitmap originalBitmap, int width, int height, int paddingColor) {
        // アスペクト比を計算
        float aspectRatio = (float) originalBitmap.getWidth() / (float) originalBitmap.getHeight();

        // 指定サイズとアスペクト比に基づいてリサイズ
        int targetWidth = aspectRatio > (float) width / height ? width : (int) (height * aspectRatio);
        // Example with an 800 by 400 box: a 1600x400 image has ratio 4, which is greater than 2,
        // so it is drawn at 800x200. A 1000x1000 image has ratio 1, so it is drawn at 400x400.
        int targetHeight = aspectRatio > (float) width / height ? (int) (width / aspectRatio) : height;
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, true);

        // 新しいビットマップを透明な背景で作成
        Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // 中央にリサイズしたビットマップを描画
        float left = (width - targetWidth) / 2f;
        // Continuing the examples: 800x200 is drawn at left 0, top 100, and 400x400 at left 200,
        // top 0.
        float top = (height - targetHeight) / 2f;
        canvas.drawBitmap(resizedBitmap, left, top, null);

        return finalBitmap;
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // For each new token, the app's device record is reset and then the token is passed to
        // KARTE's Notifications.registerFCMToken.
        if (token != null) {
            ((MyApplication) getApplication()).resetFBUserDevice();
            Notifications.registerFCMToken(token);
        }
    }
}
