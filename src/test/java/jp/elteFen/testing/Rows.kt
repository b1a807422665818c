package jp.elteFen.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Each row the list's adapter binds, as a cell scrolled to that position shows it (clickable). */
fun RecyclerView.rows(): List<View> = (0 until adapter!!.itemCount).map { position ->
    val holder = adapter!!.createViewHolder(this, adapter!!.getItemViewType(position))
    // Bound without layout, so positions a screen would not show are bound too.
    adapter!!.bindViewHolder(holder, position)
    // Data binding defers its view updates to the next frame; this applies them now.
    DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
    holder.itemView
}

/** The texts of the views visible in this one, in order, joined by " | ". */
fun View.texts(): String = shownTexts(this).joinToString(" | ")

private fun shownTexts(view: View): List<String> = when {
    // Invisible and gone views are skipped, with all their children.
    view.visibility != View.VISIBLE -> emptyList()
    // Blank texts are dropped, so an empty view adds no " | ".
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The non-blank texts of the text views on screen in this one, in order. */
fun View.textsOnScreen(): List<String> = textViewsOnScreen().map { it.text.toString() }

/** The text views on screen in this one that show a non-blank text, in order. */
fun View.textViewsOnScreen(): List<TextView> = when {
    // isShown is also false when an ancestor is hidden.
    !isShown -> emptyList()
    this is TextView -> listOfNotNull(takeIf { text?.isNotBlank() == true })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViewsOnScreen() }
    else -> emptyList()
}
