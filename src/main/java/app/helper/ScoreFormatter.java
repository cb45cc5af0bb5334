/*
 * Turns integer scores into display text and star counts. format divides by 10 and prints one
 * decimal with Locale.US, so the separator is always a dot: 85 gives 8.5, and 100 gives 10.0.
 */
package app.helper;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.util.Locale;

/**
 * Game scores come from the server in tenths (0-100, 85 = 8.5 points); the star bars show 0-5
 * stars, one star per 20.
 */
public final class ScoreFormatter {
    private static final String UNIT = "\u5206";

    private ScoreFormatter() {
    }

    public static String format(int score) {
        return String.format(Locale.US, "%.1f", score / 10f);
    }

    /**
     * Shows e.g. "8.5分" with the number at scoreSize dp and the unit at unitSize dp.
     */
    public static void setScoreText(int score, int scoreSize, int unitSize, TextView textView) {
        if (textView == null) {
            return;
        }
        String number = format(score);
        SpannableString text = new SpannableString(number + UNIT);
        // The true flag makes the size dp. The number span covers the characters before the unit,
        // and the unit span covers the rest to the end.
        text.setSpan(new AbsoluteSizeSpan(scoreSize, true), 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(unitSize, true), number.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    public static float toStar(int score) {
        // Keeps the fraction rather than rounding: 85 gives 4.25 stars and 100 gives 5.0.
        return score / 20f;
    }

    public static int starToScore(int stars) {
        // The inverse for whole stars: 4 stars give 80 and 5 give 100.
        return stars * 20;
    }
}
