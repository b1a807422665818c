package jp.elteFen.core.toolkit.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;

import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * 画像読み込みクラス.
 * 内部的にはPicassoを使ってロジックを実装しています.<br/>
 */
@SuppressWarnings("unused")
public class EAPImageLoader {

    /**
     * Callback.
     */
    public interface Callback {
        void onSuccess();

        void onError();
    }

    /**
     * DiskCacheのキャッシュポリシー.
     */
    public enum DiskCachePolicy {
        /**
         * ディスクキャッシュを利用しない.
         */
        NO_CACHE(1),
        /**
         * ディスクキャッシュを読み取るが保存はされない
         */
        NO_STORE(2),
        /**
         * キャッシュからのみ読み込む
         */
        OFFLINE(4);

        final int index;

        DiskCachePolicy(final int index) {
            this.index = index;
        }

    }

    /**
     * MemoryCacheのキャッシュポリシー.
     */
    public enum MemoryCachePolicy {
        /**
         * Memoryキャッシュを利用しない
         */
        NO_CACHE(1),
        /**
         * MemoryCacheを読み取るが保存はされない
         */
        NO_STORE(2);

        final int index;

        MemoryCachePolicy(final int index) {
            this.index = index;
        }
    }

    /**
     * ロード経路の優先順位.
     */
    public enum Priority {
        /**
         * 低い.
         */
        LOW,
        /**
         * 標準.
         */
        NORMAL,
        /**
         * 高い
         */
        HIGH
    }

    /**
     * ImageTarget.
     */
    public interface ImageTarget {
        /**
         * 画像取得時.
         *
         * @param bitmap Bitmap
         */
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * LoderWrapper.
     */
    public static class LoaderWrapper {

        /**
         * コンストラクタ.<br/>
         * ディスクキャッシュを使わないポリシーを設定しています<br/>
         *
         * @param path ファイルパス
         */
        LoaderWrapper(final Context context, final String path) {
            this(context, path, false);
        }

        /**
         * コンストラクタ.<br/>
         * ディスクキャッシュを使わないポリシーを設定しています<br/>
         *
         * @param path ファイルパス
         */
        LoaderWrapper(final Context context, final String path, boolean noLogging) {
            // Path and Uri loads skip the HTTP disk cache by default; resource and File loads do
            // not.
            mCreator = getPicasso(noLogging).load(path);
            initPolicy();
        }

        /**
         * コンストラクタ.<br/>
         *
         * @param resId リソースID
         */
        LoaderWrapper(final Context context, final int resId) {
            this(context, resId, false);
        }

        /**
         * コンストラクタ.<br/>
         *
         * @param resId リソースID
         */
        LoaderWrapper(final Context context, final int resId, boolean noLogging) {
            // No initPolicy here, so disk cache settings keep Picasso's defaults.
            mCreator = getPicasso(noLogging).load(resId);
        }

        /**
         * コンストラクタ.<br/>
         *
         * @param file Fileインスタンス
         */
        LoaderWrapper(final Context context, final File file) {
            this(context, file, false);
        }

        /**
         * コンストラクタ.<br/>
         *
         * @param file Fileインスタンス
         */
        LoaderWrapper(final Context context, final File file, boolean noLogging) {
            mCreator = getPicasso(noLogging).load(file);
        }

        /**
         * コンストラクタ.<br/>
         * ディスクキャッシュを使わないポリシーを設定しています<br/>
         *
         * @param uri URI
         */
        LoaderWrapper(final Context context, final Uri uri) {
            this(context, uri, false);
        }

        /**
         * コンストラクタ.<br/>
         * ディスクキャッシュを使わないポリシーを設定しています<br/>
         *
         * @param uri URI
         */
        LoaderWrapper(final Context context, final Uri uri, boolean noLogging) {
            mCreator = getPicasso(noLogging).load(uri);
            initPolicy();
        }

        private void initPolicy() {
            if (mCreator != null) {
                // Both NO_CACHE and NO_STORE are set, so the image is neither read from nor
                // written to the disk cache; call diskCachePolicy afterward to change this.
                mCreator.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
            }
        }

        RequestCreator mCreator;

        private static Picasso getPicasso(boolean noLogging) {
            // The shared Picasso instance is returned, so these settings apply to every caller;
            // noLogging is ignored and logging is always turned off.
            Picasso ret = Picasso.get();
            ret.setLoggingEnabled(false);
            ret.setIndicatorsEnabled(false);
            return ret;
        }

        /**
         * 画面呼び出し.
         *
         * @param view イメージビュー
         */
        public void into(final ImageView view) {
            // Picasso runs into on the main thread and replaces any earlier request on the same
            // view.
            mCreator.into(view);
        }

        /**
         * ターゲットへの表示実行.
         *
         * @param target ターゲット
         */
        public void into(final Target target) {
            // Picasso holds Target weakly, so the caller must keep a strong reference until the
            // load finishes.
            mCreator.into(target);
        }

        /**
         * コールバック付き画面呼び出し.
         *
         * @param view     イメージビュー
         * @param callback LoaderWrapper.Callback
         */
        public void into(final ImageView view, final Callback callback) {
            mCreator.into(view, new com.squareup.picasso.Callback() {

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onError(Exception e) {
                    EAPLogger.w(e);
                    // The exception is logged here because the wrapper Callback receives no
                    // argument.
                    callback.onError();
                }
            });
        }

        /**
         * タグ設定.
         *
         * @param tag タグ
         * @return LoaderWrapper
         */
        public LoaderWrapper tag(final Object tag) {
            mCreator.tag(tag);
            return this;
        }

        /**
         * 画像取得前にplaceHolder.
         *
         * @param placeHolderResId plaseHolder
         * @return LoaderWrapper
         */
        public LoaderWrapper placeHolder(final int placeHolderResId) {
            mCreator.placeholder(placeHolderResId);
            return this;
        }

        /**
         * placeholder.
         *
         * @param drawable Drawable
         * @return LoaderWrapper
         */
        public LoaderWrapper placeHolder(final Drawable drawable) {
            mCreator.placeholder(drawable);
            return this;
        }

        /**
         * ロード失敗もしくはnullなリソースを指定した時の画像.
         *
         * @param errorResId errorタグ
         * @return LoaderWrapper.
         */
        public LoaderWrapper error(final int errorResId) {
            mCreator.error(errorResId);
            return this;
        }

        /**
         * ロード失敗もしくはnullなリソースを指定したときのDrawable.
         *
         * @param errorDrawable エラー時の画像
         * @return LoaderWrapper.
         */
        public LoaderWrapper error(final Drawable errorDrawable) {
            mCreator.error(errorDrawable);
            return this;
        }

        /**
         * 画像リサイズ.
         *
         * @param targetWidth  幅
         * @param targetHeight 高さ
         * @return LoaderWrapper.
         */
        public LoaderWrapper resize(final int targetWidth, final int targetHeight) {
            mCreator.resize(targetWidth, targetHeight);
            return this;
        }

        /**
         * 画像リサイズ(DimenResource).
         *
         * @param targetWidthResId  幅リソースID
         * @param targetHeightResId 高さリソースID
         * @return LoaderWrapper.
         */
        public LoaderWrapper resizeDimen(final int targetWidthResId, final int targetHeightResId) {
            mCreator.resizeDimen(targetWidthResId, targetHeightResId);
            return this;
        }

        /**
         * 画像中央でのトリミング.
         *
         * @param alignGravity 中央か上下のアラインメントか
         * @return LoaderWrapper.
         */
        public LoaderWrapper centerCrop(final int alignGravity) {
            mCreator.centerCrop(alignGravity);
            return this;
        }

        /**
         * 画像を中央で合わせるようにする.
         *
         * @return LoaderWrapper.
         */
        public LoaderWrapper centerInside() {
            mCreator.centerInside();
            return this;
        }

        /**
         * Bitmap.Configの設定.
         *
         * @param config Bitmap.Config.
         * @return LoaderWrapper.
         */
        public LoaderWrapper config(final Bitmap.Config config) {
            mCreator.config(config);
            return this;
        }

        /**
         * ImageViewにフィットさせる.
         *
         * @return LoaderWrapper.
         */
        public LoaderWrapper fit() {
            mCreator.fit();
            return this;
        }

        /**
         * MemoryCachePolicy.
         *
         * @param memoryCachePolicy MemoryCachePolicy.
         * @return LoaderWrapper.
         */
        public LoaderWrapper memoryCachePolicy(final MemoryCachePolicy memoryCachePolicy) {
            // Calling this again adds to the earlier memory policy in Picasso instead of replacing
            // it.
            mCreator.memoryPolicy(MemoryPolicy.valueOf(memoryCachePolicy.name()));
            return this;
        }

        /**
         * DiskCacheの使用可否.
         *
         * @param diskCachePolicy DiskCache可否Policy.
         * @return LoaderWrapper.
         */
        public LoaderWrapper diskCachePolicy(final DiskCachePolicy diskCachePolicy) {
            // OFFLINE reads only from the cache; combined with the policy set in the constructor,
            // this adds to the NO_CACHE and NO_STORE already set.
            mCreator.networkPolicy(NetworkPolicy.valueOf(diskCachePolicy.name()));
            return this;
        }

        /**
         * fade in/outを無効化.
         *
         * @return LoaderWrapper.
         */
        public LoaderWrapper noFade() {
            mCreator.noFade();
            return this;
        }

        /**
         * プレースホルダを無効化.
         *
         * @return LoaderWrapper.
         */
        public LoaderWrapper noPlaceholder() {
            mCreator.noPlaceholder();
            return this;
        }


        /**
         * プライオリティ設定.
         *
         * @param priority Priority.
         * @return LoaderWrapper.
         */
        public LoaderWrapper priority(final Priority priority) {
            mCreator.priority(Picasso.Priority.valueOf(priority.name()));
            return this;
        }

        /**
         * 回転設定.
         *
         * @param rotate 回転角度.
         * @return LoaderWrapper.
         */
        public LoaderWrapper rotate(final float rotate) {
            mCreator.rotate(rotate);
            return this;
        }

        /**
         * 回転設定.
         *
         * @param degrees 回転角度.
         * @param toDegX  回転軸x.
         * @param toDegY  回転軸y.
         * @return LoaderWrapper.
         */
        public LoaderWrapper rotate(final float degrees, final float toDegX, final float toDegY) {
            mCreator.rotate(degrees, toDegX, toDegY);
            return this;
        }

        /**
         * メモリキャッシュスキップ.
         *
         * @return LoaderWrapper.
         */
        public LoaderWrapper skipMemoryCache() {
            mCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            return this;
        }

        /**
         * DiskCacheを無効化.
         *
         * @return LoaderWrapper.
         */
        public LoaderWrapper skipDiskCache() {
            mCreator.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
            return this;
        }

        /**
         * TransFormation.
         *
         * @param transformation Transformation.
         * @return LoaderWrapper.
         */
        public LoaderWrapper transform(final Transformation transformation) {
            mCreator.transform(transformation);
            return this;
        }

        /**
         * Bitmap取得(OOMEの危険性あり).
         *
         * @return Bitmap.
         * @throws IOException 読み込み失敗時
         */
        public Bitmap get() throws IOException {
            // This call is blocking and Picasso throws if it runs on the main thread; the full
            // bitmap is loaded into memory.
            return mCreator.get();
        }

        /**
         * 表示はさせずに取得だけ行う.<br/>
         * 画面外でロードしてキャッシュに保存したい時に実行する。<br/>
         */
        public void fetch() {
            mCreator.fetch();
        }

        /**
         * 表示はさせずに取得だけ行う.<br/>
         * Callbackも実装<br/>
         */
        public void fetch(final Callback callback) {
            // Unlike into with a callback, the error is not logged here.
            this.mCreator.fetch(new com.squareup.picasso.Callback() {

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onError(Exception e) {
                    callback.onError();
                }
            });
        }
    }

    /**
     * Pathからローダーを取得.
     *
     * @param context Context
     * @param path    ファイルパス
     * @return LoaderWrapper.
     */
    public static LoaderWrapper load(final Context context, final String path) {
        return new LoaderWrapper(context, path);
    }

    /**
     * ファイルからローダーを取得.
     *
     * @param context Context
     * @param file    イメージファイル
     * @return LoaderWrapper
     */
    public static LoaderWrapper load(final Context context, final File file) {
        return new LoaderWrapper(context, file);
    }

    /**
     * URIからローダを取得.
     *
     * @param context Context
     * @param uri     URI
     * @return LoaderWrapper
     */
    public static LoaderWrapper load(final Context context, final Uri uri) {
        return new LoaderWrapper(context, uri);
    }

    /**
     * 画像リソースからローダを取得.
     *
     * @param context    Context
     * @param resourceId リソースID
     * @return LoaderWrapper
     */
    public static LoaderWrapper load(final Context context, final int resourceId) {
        return new LoaderWrapper(context, resourceId);
    }

    /**
     * Pathからローダーを取得.
     *
     * @param context          Context
     * @param path             ファイルパス
     * @param disableCacheLogs 未使用
     * @return LoaderWrapper.
     */
    public static LoaderWrapper load(final Context context, final String path, final boolean disableCacheLogs) {
        return new LoaderWrapper(context, path, disableCacheLogs);
    }

    /**
     * ファイルからローダーを取得.
     *
     * @param context          Context
     * @param file             イメージファイル
     * @param disableCacheLogs 未使用
     * @return LoaderWrapper
     */
    public static LoaderWrapper load(final Context context, final File file, final boolean disableCacheLogs) {
        return new LoaderWrapper(context, file, disableCacheLogs);
    }

    /**
     * URIからローダを取得.
     *
     * @param context          Context
     * @param uri              URI
     * @param disableCacheLogs 未使用
     * @return LoaderWrapper
     */
    public static LoaderWrapper load(final Context context, final Uri uri, final boolean disableCacheLogs) {
        return new LoaderWrapper(context, uri, disableCacheLogs);
    }

    /**
     * 画像リソースからローダを取得.
     *
     * @param context          Context
     * @param resourceId       リソースID
     * @param disableCacheLogs 未使用
     * @return LoaderWrapper
     */
    public static LoaderWrapper load(final Context context, final int resourceId, final boolean disableCacheLogs) {
        return new LoaderWrapper(context, resourceId, disableCacheLogs);
    }

    /**
     * ロード処理キャンセル.<br/>
     * 対象のImageViewのtargetへのキャンセルをかける<br/>
     *
     * @param context   Context
     * @param imageView ImageView
     */
    public static void cancelRequest(final Context context, final ImageView imageView) {
        // The context is unused; the global Picasso instance cancels the request.
        Picasso.get().cancelRequest(imageView);
    }

    /**
     * タグ経由でロード処理キャンセル.<br/>
     * 対象のTagに関連づいたtargetへのキャンセルをかける<br/>
     *
     * @param context Context
     * @param tag     Object
     */
    public static void cancelTag(final Context context, final Object tag) {
        Picasso.get().cancelTag(tag);
    }

    public static void pauseTag(final Context context, final Object tag) {
        // Paused requests under this tag wait until resumeTag is called with the same tag object,
        // which is compared by equals.
        Picasso.get().pauseTag(tag);
    }

    public static void resumeTag(final Context context, final Object tag) {
        Picasso.get().resumeTag(tag);
    }
}
