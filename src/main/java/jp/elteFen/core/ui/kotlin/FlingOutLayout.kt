/*
 * Frame layout that lets its single child be dragged freely with ViewDragHelper. On release it
 * either reports a fling-out to the listener or animates the child back to where layout placed it.
 * onLayout records that start point, the drag callbacks measure vertical movement as a share of
 * the layout height, and computeScroll drives the return animation.
 */
package jp.elteFen.core.ui.kotlin

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * 指定したViewを指定された向きにフリックすると画面外に飛ばすレイアウト
 */
class FlingOutLayout(context: Context, val listener: FlingOutListener) : FrameLayout(context) {

  private val viewDragHelper: ViewDragHelper

  private val callback = object : ViewDragHelper.Callback() {
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
      return isDraggable && child.visibility == VISIBLE
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
      return left
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
      return top
    }

    // A positive range lets the helper's touch-slop check treat vertical movement as a drag when
    // intercepting; the value is not used as a bound.
    override fun getViewVerticalDragRange(child: View): Int {
      return 1
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
      super.onViewPositionChanged(changedView, left, top, dx, dy)

      // y軸の移動量と表示高さの割合から「外に飛ばす」流れが作れてるか判断する
      val ratio = Math.min(1f, Math.abs(top - basePoint.y.toFloat()) / measuredHeight)

      // Strictly greater: in a 1000px-tall layout, a 300px move gives 0.3 and is not dismissing,
      // while 301px is. This also runs while the child settles back, so listeners see the rate
      // fall to 0.
      isDismissing = FLING_OUT_RATE_THRESHOLD < ratio

      // 飛ばし具合をコールバック
      listener.onFlinging(ratio, isDismissing)
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
      super.onViewReleased(releasedChild, xvel, yvel)

      // 指定した向きの速度 / 離してからなら遠くに飛ばない・近いならもとの位置にアニメーションして戻す
      // 速度が早いなら、外に飛ばしにいく
      checkFlingOut(yvel)
    }
  }

  init {
    viewDragHelper = ViewDragHelper.create(this, 1.0f, callback)
  }

  private fun checkFlingOut(velocity: Float) {
    // Only vertical velocity counts, in pixels per second as reported by ViewDragHelper: a release
    // at yvel -2000 flings out even after a short drag. On fling-out the child is left where it
    // was released.
    if (FLING_OUT_VELOCITY_THRESHOLD < Math.abs(velocity) || isDismissing) {
      // 外に飛ばしにいけるなら消す
      invalidate()
      listener.onFlingOut()
    } else {
      // 消さないなら最初の位置まで戻す
      with(basePoint) { viewDragHelper.settleCapturedViewAt(x, y) }
      invalidate()
    }
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    return viewDragHelper.shouldInterceptTouchEvent(event)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    viewDragHelper.processTouchEvent(event)
    // Returns true to keep receiving the rest of the gesture.
    return true
  }

  lateinit private var basePoint: Point

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    if (childCount != 1) {
      throw IllegalStateException("対象となるViewを1つのみセットしてください。")
    }

    // 配下の同じ位置にある Viewを取得して基準のポイントを保持する
    basePoint = Point(getChildAt(0).left, getChildAt(0).top)
  }

  override fun computeScroll() {
    super.computeScroll()
    if (viewDragHelper.continueSettling(true)) {
      ViewCompat.postInvalidateOnAnimation(this)
    }
  }

  var isDraggable: Boolean = true
  /**
   * Starts false and is updated only from onViewPositionChanged, so a release before any movement
   * does not count as dismissing.
   */
  var isDismissing: Boolean = false
    private set

  interface FlingOutListener {
    fun onFlingOut()

    /**
     * Viewのフリック状況に合わせてコールバックされるメソッド
     * @param flingingRate 何％消えた状況かを表すレート
     * @param isFlingingOut 消してます？
     */
    fun onFlinging(flingingRate: Float, isFlingingOut: Boolean)
  }

  companion object {
    private const val FLING_OUT_VELOCITY_THRESHOLD = 1500
    private const val FLING_OUT_RATE_THRESHOLD = 0.3f
  }
}
