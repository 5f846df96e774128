/*
 * Draws a seek bar with a tick mark and a number label at each step, and highlights the current
 * step's label. The constructor makes two styled-attribute reads. The first sets the label colors,
 * the text size and the value offset. The second sets the thumb, the tick drawable and its tint,
 * which SeekBarDrawableHelper holds and keeps in step with the view's drawable state. onDraw
 * paints the bar, then the tick marks, then the thumb again on top, then the labels. onMeasure
 * adds room for the labels. minValue offsets the public value: setMax and setProgress subtract it,
 * and selectedValue adds it back.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.passengercount

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import fr.quarevan.grandpublic.R
import labelstyle.StyleableAttrs
import seekbar.SeekBarDrawableHelper
import seekbarstyle.SeekBarStyleable
import theme.resolveColor
import tint.TintHelper

@SuppressLint("AppCompatCustomView")
internal class LabeledSeekBar : SeekBar {

  private val drawableHelper = SeekBarDrawableHelper(this)

  /** Paint used for the selected value's label **/
  private val selectedTextPaint = TextPaint()
  private val textPaint = TextPaint()
  private val textBounds = Rect()
  private var textSize =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, context.resources.displayMetrics)
  private var selectedColor = Color.BLACK
  private var textColor = Color.GRAY
  private var labelSpacing: Float = 0f

  private var minValue = 0

  /**
   * With minValue 1, setProgress(3) stores progress 2, and selectedValue returns 2 + 1 = 3.
   */
  val selectedValue
    get() = progress + minValue

  constructor(
    context: Context,
    attrs: AttributeSet?,
  ) : super(context, attrs, R.attr.seekBarStyle) {
    // 0: selected label color, 1: label text size, 2: value offset, 3: label color
    context.theme.obtainStyledAttributes(
      attrs,
      StyleableAttrs.LabeledSeekBarText,
      R.attr.seekBarStyle,
      0,
    ).apply {
      selectedColor = getColor(
        0,
        resolveColor(R.attr.colorOnBackgroundPrimary, Color.BLACK, context.theme),
      )
      textColor = getColor(
        3,
        resolveColor(R.attr.colorOnBackgroundSecondary, Color.GRAY, context.theme),
      )
      textSize = getDimension(1, textSize)
      minValue = getInteger(2, minValue)
      recycle()
    }

    selectedTextPaint.textSize = textSize
    selectedTextPaint.color = selectedColor

    textPaint.textSize = textSize
    textPaint.color = textColor

    labelSpacing =
      TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)

    // 0: thumb, 1: tick mark, 2: tick mark tint, 3: tick mark tint mode
    context.theme.obtainStyledAttributes(
      attrs,
      SeekBarStyleable.LabeledSeekBar,
      R.attr.seekBarStyle,
      0,
    ).apply {
      val thumb = getDrawable(0)
      thumb?.run { setThumb(this) }

      drawableHelper.setDrawable(getDrawable(1))
      // The stored integer is mapped to a PorterDuff mode, and any value not listed keeps the
      // helper's current tint mode.
      if (hasValue(3)) {
        drawableHelper.tintMode = when (getInt(3, -1)) {
          16 -> PorterDuff.Mode.ADD
          14 -> PorterDuff.Mode.MULTIPLY
          15 -> PorterDuff.Mode.SCREEN
          9 -> PorterDuff.Mode.SRC_ATOP
          5 -> PorterDuff.Mode.SRC_IN
          3 -> PorterDuff.Mode.SRC_OVER
          else -> drawableHelper.tintMode
        }
      }
      if (hasValue(2)) {
        drawableHelper.tintList = getColorStateList(2)
      }
      recycle()
    }

    // Applied once, after both the tint list and the mode have been read, so both reach the tick
    // drawable together.
    drawableHelper.applyTint()
  }

  override fun drawableStateChanged() {
    super.drawableStateChanged()
    drawableHelper.run {
      drawable?.run {
        // Only a stateful drawable whose state actually changed is invalidated.
        if (isStateful && setState(seekBar.drawableState)) {
          seekBar.invalidateDrawable(this)
        }
      }
    }
  }

  override fun jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState()
    drawableHelper.run { this.drawable?.run { jumpToCurrentState() } }
  }

  override fun setMax(value: Int) = super.setMax(value - minValue)
  override fun setProgress(process: Int) = super.setProgress(process - minValue)
  private val textHeight
    get() = progress.toString().run {
      selectedTextPaint.getTextBounds(this, 0, length, textBounds)
      textBounds.height()
    }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    drawableHelper.run { drawable?.run { drawTickMarks(canvas, this) } }

    // The thumb is repainted after the tick marks so they stay beneath it. It is shifted by the
    // left padding minus thumbOffset and by the top padding.
    thumb?.apply {
      val save = canvas.save()
      canvas.translate(paddingLeft - thumbOffset.toFloat(), paddingTop.toFloat())
      draw(canvas)
      canvas.restoreToCount(save)
    }

    // Labels sit labelSpacing pixels above the thumb's top edge.
    val textPosY = thumb.bounds.top - labelSpacing

    // From API 26 the range is max - min. Before that the framework has no minimum, so max is the
    // range.
    val max = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      max - min
    } else {
      max
    }

    // Draw text labels
    if (max > 1) {
      val width = width - paddingLeft - paddingRight
      val step = width.toFloat() / max

      var posX = 0.0
      // Each label shows its step index plus one. The first label sits at thumbOffset and each
      // later one sits one step further. For example, a width of 400 px with a range of 4 gives a
      // step of 100.
      for (i in 0..max) {
        if (i == 0) {
          posX += thumbOffset.toDouble()
        } else {
          posX += step.toDouble()
        }
        canvas.drawText((i + 1).toString(),
          posX.toFloat(),
          textPosY,
          if (progress == i) selectedTextPaint else textPaint)
      }
    }
  }

  private fun drawTickMarks(canvas: Canvas, tickMark: Drawable) {
    val max = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      max - min
    } else {
      max
    }
    val currentProgress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      progress - min
    } else {
      progress
    }

    if (max > 1) {
      val w = tickMark.intrinsicWidth
      val h = tickMark.intrinsicHeight
      // A negative intrinsic size falls back to a half-extent of 1 px.
      val halfW = if (w >= 0) w / 2 else 1
      val halfH = if (h >= 0) h / 2 else 1
      tickMark.setBounds(-halfW, -halfH, halfW, halfH)
      val spacing = (width - paddingLeft - paddingRight) / max.toFloat()
      val saveCount = canvas.save()
      // The origin moves to the left padding at the vertical centre, then advances by spacing
      // after each tick, so each tick is centred on its step.
      canvas.translate(paddingLeft.toFloat(),
        height / 2.0f)
      var i = 0
      while (i <= max) {
        // Ticks below the current step take the progress tint and the rest take the background
        // tint. The tick under the thumb is not drawn.
        if (currentProgress > i)
          TintHelper.Platform.setTintList(tickMark, progressTintList)
        else TintHelper.Platform.setTintList(tickMark, progressBackgroundTintList)
        if (thumb == null || currentProgress != i) {
          tickMark.draw(canvas)
        }
        canvas.translate(spacing, 0.0f)
        ++i
      }

      canvas.restoreToCount(saveCount)
    }
  }

  // Reserves room for the labels above and below the bar
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // One label height plus one labelSpacing, added twice to the measured height to leave equal
    // room above and below the bar.
    val calculatedSetMeasureSize = (textHeight + labelSpacing * 1).toInt()
    setMeasuredDimension(View.resolveSizeAndState(measuredWidth, widthMeasureSpec, 0),
      View.resolveSizeAndState(measuredHeight + calculatedSetMeasureSize * 2,
        heightMeasureSpec,
        0))
  }
}
