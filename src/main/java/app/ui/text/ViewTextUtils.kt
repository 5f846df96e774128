package app.ui.text

import android.os.Build
import android.view.View
import android.widget.TextView

/**
 * Утилиты для работы с [TextView].
 */
object ViewTextUtils {

    /**
     * Устанавливает текст у [TextView]. Если текста нет (`null`, пустая строка или строка из пробелов),
     * то [TextView] скрывается.
     *
     * @param sequence текст для отображения
     */
    @JvmStatic
    fun TextView.setTextOrHide(sequence: CharSequence?) {
        // Blank text such as spaces only counts as missing, so the view is hidden, yet that blank
        // text is still assigned below.
        val isValid = sequence.isNullOrBlank() == false
        visibility = if (isValid) View.VISIBLE else View.GONE
        text = sequence
    }

    /** Версия SDK устройства. */
    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT
}
