/*
 * Binds News items into picture-card list cells: each cell shows the item's poster thumbnail, or a
 * placeholder, at a chosen aspect ratio, with the title and an optional button laid over it.
 * DataViewHolder.bind loads the image and sends taps on both the whole cell and the button to the
 * listener's onDataClick. It sets the first data row's top margin, then passes the item to
 * adjustByPictureCardStyle. That method runs alignment, title style, button style, gradient and
 * margins in turn. Each step assigns its properties in every branch that leaves its view shown, so
 * a recycled cell shows nothing set for an earlier item.
 */
package jp.elteFen.contents.ui.list

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import jp.elteFen.app.databinding.ContentNewsPictureCardCellBinding
import jp.elteFen.app.databinding.NewsEmptyBinding
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.core.toolkit.DisplayUtils
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.PictureCardStyle
import jp.elteFen.datamodel.extensions.aspectRatio
import jp.elteFen.datamodel.extensions.defaultThumbnailRatio
import jp.elteFen.datamodel.extensions.poster
import jp.elteFen.util.setOnDebounceClickListener
import jp.enoteca.online.R

/**
 * newsPageSetting is read only in bind, where its thumbnailRatio takes precedence over each item's
 * own default ratio.
 */
class ContentListPictureCardAdapter(
    context: Context,
    private val newsPageSetting: NewsPageSetting,
    override val listener: BaseContentListAdapter.OnClickListener
) : BaseContentListAdapter<ContentNewsPictureCardCellBinding>(context, listener) {
    companion object {
        /**
         * Ratio for the main image when neither the page setting nor the item yields one.
         */
        private const val NO_IMAGE_ASPECT_RATIO = 3f / 4f

        /**
         * Size in sp, applied to the title for both positions by setTitleStyle.
         */
        private const val TITLE_TEXTSIZE_CENTER = 16
        private const val TITLE_TEXTSIZE_BOTTOM_LEFT = 16

        /**
         * With displayButton false, setButtonStyle hides the button before ButtonStyle.SOLID is
         * ever consulted. WHITE with CENTER also makes setLayoutGradient hide the gradient and
         * gives the button an 8 dp top margin.
         */
        private val DEFAULT_STYLE = PictureCardStyle(PictureCardStyle.Position.CENTER, PictureCardStyle.ColorStyle.WHITE,
                PictureCardStyle.ButtonStyle.SOLID, displayTitle = true, displayButton = false)
    }

    override val dataLayoutResourceId: Int = R.layout.content_news_picture_card_cell

    private fun adjustByPictureCardStyle(binding: ContentNewsPictureCardCellBinding, news: News) {
        // News without a picture card style takes the defaults (those MoshiHolder gives unknown
        // values, with the title and no button, as the binding shows it), so a recycled cell keeps
        // nothing of its last item.
        val style = news.pictureCardStyle ?: DEFAULT_STYLE

        // Both branches rewrite the biases of the title and the button, so a cell moved from one
        // position to the other never keeps old biases.
        when (style.position) {
            PictureCardStyle.Position.CENTER -> {
                binding.alignCenter()
            }
            PictureCardStyle.Position.BOTTOM_LEFT -> {
                binding.alignBottomLeft()
            }
        }

        binding.setTitleStyle(style)
        binding.setButtonStyle(style)
        binding.setLayoutGradient(style)
        binding.adjustMargins(style)
    }

    private fun ContentNewsPictureCardCellBinding.alignCenter() {
        // Cloning copies the layout's current constraints, so applying the set back changes only
        // the biases below.
        ConstraintSet().apply {
            clone(constraintLayout)
            // A bias of 0.5 centres a view between the constraints on both of its sides.
            setHorizontalBias(title.id, 0.5f)
            setVerticalBias(title.id, 0.5f)
            setHorizontalBias(button.id, 0.5f)
            setVerticalBias(button.id, 0.5f)
        }.applyTo(constraintLayout)
    }

    private fun ContentNewsPictureCardCellBinding.alignBottomLeft() {
        ConstraintSet().apply {
            clone(constraintLayout)
            // Horizontal bias 0 pins the view to its start constraint, and vertical bias 1 pins it
            // to its bottom constraint.
            setHorizontalBias(title.id, 0.0f)
            setVerticalBias(title.id, 1.0f)
            setHorizontalBias(button.id, 0.0f)
            setVerticalBias(button.id, 1.0f)
        }.applyTo(constraintLayout)
    }

    private fun ContentNewsPictureCardCellBinding.setTitleStyle(style: PictureCardStyle) = title.run {
        when (style.position) {
            PictureCardStyle.Position.CENTER,
            PictureCardStyle.Position.BOTTOM_LEFT -> {
                // Both positions share the same 16 sp size; only gravity differs between them.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXTSIZE_CENTER.toFloat())
                // CENTER_HORIZONTAL centres each text line inside the title view, while START
                // aligns the lines left.
                gravity = when(style.position) {
                    PictureCardStyle.Position.CENTER -> Gravity.CENTER_HORIZONTAL
                    PictureCardStyle.Position.BOTTOM_LEFT -> Gravity.START
                }

                setTextColor(when(style.colorStyle) {
                    PictureCardStyle.ColorStyle.WHITE -> Color.WHITE
                    PictureCardStyle.ColorStyle.BLACK -> Color.BLACK
                })

                // White text gets a half-transparent black shadow plus 2 px of elevation and
                // downward shift to stand out on the picture. The BLACK branch sets all three back
                // to zero, so a cell reused from a white item loses them.
                when(style.colorStyle) {
                    PictureCardStyle.ColorStyle.WHITE -> {
                        setShadowLayer(1f, 0.5f, 0.5f, Color.parseColor("#80000000"))
                        elevation = 2f
                        translationY = 2f
                    }
                    PictureCardStyle.ColorStyle.BLACK -> {
                        setShadowLayer(0f, 0f, 0f, Color.parseColor("#00000000"))
                        elevation = 0f
                        translationY = 0f
                    }
                }

            }
        }
    }

    private fun ContentNewsPictureCardCellBinding.setButtonStyle(style: PictureCardStyle): Unit = button.run {
        // A hidden button returns before its other properties are set; they are reset the next
        // time an item shows it.
        if (!style.displayButton) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        // Clears shadow, elevation and shift first, so among the four combinations only WHITE with
        // OUTLINE ends up with them.
        setShadowLayer(0f, 0f, 0f, Color.parseColor("#00000000"))
        elevation = 0f
        translationY = 0f

        // Inside button.run a bare context would resolve to the button's own context, so the
        // adapter's context is named explicitly.
        val adapterContext = this@ContentListPictureCardAdapter.context
        // Text colour always contrasts with the fill: solid white takes black text, outline white
        // takes white text, solid black takes white text and outline black takes black text.
        when(style.colorStyle) {
            PictureCardStyle.ColorStyle.WHITE -> {
                when(style.buttonStyle) {
                    PictureCardStyle.ButtonStyle.SOLID -> {
                        setTextColor(Color.BLACK)
                        background = adapterContext.getDrawable(R.drawable.button_solid_white)
                    }
                    PictureCardStyle.ButtonStyle.OUTLINE -> {
                        setTextColor(Color.WHITE)
                        background = adapterContext.getDrawable(R.drawable.button_outline_white_with_shadow)
                        // Only this combination gets a black glow of radius 3 with 8 px elevation
                        // and shift, since white outline text lies straight on the picture.
                        setShadowLayer(3f, 0f, 0f, Color.BLACK)
                        elevation = 8f
                        translationY = 8f
                    }
                }
            }

            PictureCardStyle.ColorStyle.BLACK -> {
                when(style.buttonStyle) {
                    PictureCardStyle.ButtonStyle.SOLID -> {
                        setTextColor(Color.WHITE)
                        background = adapterContext.getDrawable(R.drawable.button_solid_black)
                    }
                    PictureCardStyle.ButtonStyle.OUTLINE -> {
                        setTextColor(Color.BLACK)
                        background = adapterContext.getDrawable(R.drawable.button_outline_black)
                    }
                }
            }

        }
    }

    private fun ContentNewsPictureCardCellBinding.setLayoutGradient(style: PictureCardStyle) {
        // The gradient shows only for WHITE at BOTTOM_LEFT. For example, WHITE at CENTER, BLACK at
        // CENTER and BLACK at BOTTOM_LEFT all give GONE.
        gradientEffectView.visibility =  when(style.colorStyle) {
            PictureCardStyle.ColorStyle.BLACK -> View.GONE
            else -> when(style.position) {
                PictureCardStyle.Position.BOTTOM_LEFT -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private fun ContentNewsPictureCardCellBinding.adjustMargins(style: PictureCardStyle) {
        // Values are in dp: CENTER leaves an 8 dp gap above the button, while BOTTOM_LEFT leaves
        // none.
        val topMargin = when(style.position) {
            PictureCardStyle.Position.CENTER -> 8
            PictureCardStyle.Position.BOTTOM_LEFT -> 0
        }

        button.run {
            (this.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    // Converts the dp value to pixels for the current display.
                    this.topMargin = DisplayUtils.convertDpToPx(topMargin)
                }.also {
                    // Assigning the params back makes the view take the changed margin in its next
                    // layout.
                    layoutParams = it
                }
        }
    }

    /**
     * Returns this class's inner holder, so the bind below runs for every data row.
     */
    override fun createDataViewHolder(
        binding: ContentNewsPictureCardCellBinding
    ): DataModelListAdapter<News, ContentNewsPictureCardCellBinding, NewsEmptyBinding>.ViewHolder {
        return DataViewHolder(binding)
    }

    inner class DataViewHolder(binding: ContentNewsPictureCardCellBinding)
        : DataModelListAdapter<News, ContentNewsPictureCardCellBinding, NewsEmptyBinding>.DataViewHolder(binding) {
        override fun bind(news: News, position: Int) {
            binding.news = news
            val poster = news.poster
            if (poster != null) {
                // Loads the poster's thumbnail into the main image; the else branch sets the
                // placeholder, replacing any image left by a recycled cell.
                EAPImageLoader.load(context, poster.thumbnail).into(binding.mainImage)
            } else {
                binding.mainImage.setImageResource(R.drawable.noimage)
            }
            // The page-wide ratio wins over the item's default. If both are null, the image gets
            // NO_IMAGE_ASPECT_RATIO, which is 3/4 = 0.75.
            val ratio = newsPageSetting.thumbnailRatio ?: news.defaultThumbnailRatio
            binding.mainImage.setAspectRatio(ratio?.aspectRatio ?: NO_IMAGE_ASPECT_RATIO)
            // Both listeners capture the news and the position from this bind, so a tap reports
            // the values the row was last bound with.
            binding.root.setOnDebounceClickListener { listener.onDataClick(news, position) }
            binding.button.setOnDebounceClickListener { listener.onDataClick(news, position) }
            // The first data row (after the optional header) gets a top margin
            if (position.minus(if (headerData != null) 1 else 0) == 0) {
                // Only the first data row gets this margin; other rows clear it so a recycled
                // first-row view does not carry the margin to a later position.
                binding.root.layoutParams.apply {
                    this as ViewGroup.MarginLayoutParams
                    topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.default_margin)
                }
            } else {
                binding.root.layoutParams.apply {
                    this as ViewGroup.MarginLayoutParams
                    topMargin = 0
                }
            }

            // The style is applied on every bind because each item carries its own
            // PictureCardStyle, or none.
            adjustByPictureCardStyle(binding, news)
            super.bind(news, position)
        }
    }
}
