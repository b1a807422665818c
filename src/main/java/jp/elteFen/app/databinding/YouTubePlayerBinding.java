/*
 * Abstract binding for the you_tube_player layout. It exposes the close button, the YouTube player
 * view and the toolbar as final fields, which a subclass constructor fills from the mapped views.
 * Every inflate overload ends in inflateInternal with this layout. Each bind overload casts the
 * result of ViewDataBinding.bind. Overloads that take no component use DataBindingUtil's default
 * component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

import jp.elteFen.app.R;

public abstract class YouTubePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final YouTubePlayerView playerView;

  @NonNull
  public final Toolbar toolbar;

  protected YouTubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, YouTubePlayerView playerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static YouTubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, so both inflate paths share one call to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouTubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<YouTubePlayerBinding>inflateInternal(inflater, R.layout.you_tube_player, root, attachToRoot, component);
  }

  @NonNull
  public static YouTubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouTubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<YouTubePlayerBinding>inflateInternal(inflater, R.layout.you_tube_player, null, false, component);
  }

  @NonNull
  public static YouTubePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouTubePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from you_tube_player.
    return (YouTubePlayerBinding)bind(component, view, R.layout.you_tube_player);
  }
}
