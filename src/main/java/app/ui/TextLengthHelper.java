/*
 * Adds an int to the length of a string's text form: sumLength(3, "ab") gives 5, and a null string
 * counts as "null", adding 4.
 */
package app.ui;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLengthHelper implements TextInputLayout.f_2 {
    public static int sumLength(int num, String s) {
        return String.valueOf(s).length() + num;
    }
}
