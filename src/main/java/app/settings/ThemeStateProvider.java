/*
 * Returns Unit when constructed with id 0, and for any other id a new AppTypography built from ten
 * AppTextStyles values.
 */
package app.settings;

import androidx.compose.ui.text.TextStyle;
import design.AppTypography;
import ui.theme.AppTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeStateProvider implements Function0 {

    public final int id;

    public ThemeStateProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            default:
                {
                    // The button style is passed in two places.
                    TextStyle buttonStyle;
                    // ButtonStyle is the third and sixth constructor argument; the other eight
                    // arguments are distinct styles.
                    return new AppTypography(AppTextStyles.TitleStyle, AppTextStyles.LabelStyle, buttonStyle = AppTextStyles.ButtonStyle, AppTextStyles.SubtitleStyle, AppTextStyles.HelperStyle, buttonStyle, AppTextStyles.BodyStyle, AppTextStyles.CaptionStyle, AppTextStyles.OverlineStyle, AppTextStyles.HeadlineStyle);
                }
        }
    }
}
