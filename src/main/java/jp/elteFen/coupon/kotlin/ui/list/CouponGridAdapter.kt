/*
 * Binds Coupon items into grid cells and picks the period layout based on whether the end-date
 * text wraps. The first bind at position 0 only measures: it shows a copy of the coupon with a
 * fixed end date and waits for layout. It then records in the adapter-wide shouldLineBreak whether
 * periodEnd runs past one line, and calls notifyDataSetChanged. Until that happens, every cell is
 * hidden; afterwards each cell shows periodEnd or periodEnd2. Each holder also rounds its image's
 * top corners and, once laid out, stretches its dashed line to end on a full dash.
 */
package jp.elteFen.coupon.kotlin.ui.list

import android.content.Context
import android.graphics.Outline
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import jp.elteFen.app.databinding.GridCouponCellBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.Coupon
import jp.enoteca.online.R
import java.util.Date

class CouponGridAdapter<EB : ViewDataBinding>(context: Context, listener: OnClickListener, emptyLayoutId: Int)
    : DataModelListAdapter<Coupon, GridCouponCellBinding, EB>(context, listener) {

    /**
     * Null means the period text has not been measured yet; once set, it applies to every holder
     * and is never reset.
     */
    private var shouldLineBreak : Boolean? = null

    override val dataLayoutResourceId = R.layout.grid_coupon_cell
    override val emptyLayoutResourceId = emptyLayoutId

    override fun createDataViewHolder(binding: GridCouponCellBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: EB): ViewHolder {
        return EmptyViewHolder(binding)
    }

    interface OnClickListener : DataModelListAdapter.OnClickListener<Coupon>

    inner class DataViewHolder(binding: GridCouponCellBinding) : DataModelListAdapter<Coupon, GridCouponCellBinding, EB>.DataViewHolder(binding) {
        init {
            setupViews()
        }

        override fun bind(item: Coupon, position: Int) {
            // Only position 0 measures; any other position bound before the result arrives falls
            // through and is hidden as GONE by the next line.
            if (!isLayoutCustomized && position == 0) {
                determinUsablePeriodLayout(item)
                return
            }
            binding.root.visibility = if (isLayoutCustomized) View.VISIBLE else View.GONE
            shouldLineBreak?.let {
                binding.periodEnd.visibility = if (it) View.GONE else View.VISIBLE
                binding.periodEnd2.visibility = if (it) View.VISIBLE else View.GONE
            }
            ClickEventUtils.setViewOnClickListener(binding.root) {
                listener?.onDataClick(item, position)
            }
            // The ribbon is hidden on every bind, so it never shows in this grid.
            binding.ribbonDone.visibility = View.INVISIBLE
            binding.coupon = item
            super.bind(item, position)
        }

        private fun setupViews() {
            // Each holder sets this up once at creation, not on each bind, so recycled cells keep
            // their outline and dashed-line setup.
            binding.dashedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            binding.imageView.setOutlineProvider(object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view == null || outline == null) return

                    val radius = context.resources.getDimensionPixelSize(R.dimen.coupon_grid_image_radius).toFloat()
                    // The rectangle reaches radius pixels below the view, so the bottom corners
                    // fall outside the bounds and only the top corners look rounded.
                    outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
                    view.clipToOutline = true
                }
            })
            binding.dashedLine.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits until a real width exists; the listener is then removed, so the line
                    // is adjusted once and the requestLayout below does not trigger it again.
                    if (binding.dashedLine.measuredWidth <= 0) return

                    if (binding.dashedLine.viewTreeObserver.isAlive) {
                        binding.dashedLine.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    adjustDashedLine()
                }
            })
        }

        // Widens the dashed line so its length ends on a full solid dash, shifting it left to stay centered.
        private fun adjustDashedLine() {
            val solid = context.resources.getDimensionPixelSize(R.dimen.coupon_dashed_line_solid)
            val blank = context.resources.getDimensionPixelSize(R.dimen.coupon_dashed_line_blank)
            val period = solid + blank

            // A line no longer than one period is left as it is.
            if (binding.dashedLine.width <= period) return

            // Example with solid 6 and blank 4 (period 10) and width 103: 10-3=7, +6=13, %10=3, so
            // the width becomes 106 (ten periods plus one solid) and the shift is -1.5; a width of
            // 106 gives 0 and stays unchanged.
            var nextBlankEndOffset = period - (binding.dashedLine.width % period)
            nextBlankEndOffset += solid
            nextBlankEndOffset %= period

            binding.dashedLine.layoutParams.width = binding.dashedLine.width + nextBlankEndOffset
            binding.dashedLine.translationX = -nextBlankEndOffset / 2f
            binding.dashedLine.requestLayout()
        }

        private val isLayoutCustomized: Boolean
            get() = this@CouponGridAdapter.shouldLineBreak != null

        // Lays out the first cell with a sample end date to find out whether the period text wraps,
        // then redraws all cells with the matching layout.
        private fun determinUsablePeriodLayout(item: Coupon) {
            // INVISIBLE rather than GONE keeps periodEnd in the layout so that it gets measured
            // and its lineCount is valid.
            binding.periodEnd.visibility = View.INVISIBLE
            binding.periodEnd2.visibility = View.GONE
            // A fixed date makes the measured text the same whichever coupon happens to be first.
            binding.coupon = item.copy(usableEndAt = Date(0))
            binding.periodEnd.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Keeps waiting until the bound text is present and the row has been measured.
                    if (TextUtils.isEmpty(binding.periodEnd.text.toString())) return
                    if (binding.periodStart.measuredWidth <= 0) return

                    if (binding.periodEnd.viewTreeObserver.isAlive) {
                        binding.periodEnd.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }

                    shouldLineBreak = (binding.periodEnd.lineCount > 1)
                    // Rebinds every cell, including position 0, which now takes the normal path
                    // because isLayoutCustomized is true.
                    notifyDataSetChanged()
                }
            })
        }

    }

    inner class EmptyViewHolder(binding: EB) : DataModelListAdapter<Coupon, GridCouponCellBinding, EB>.EmptyViewHolder(binding)

}
