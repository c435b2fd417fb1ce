/*
 * Appends the int's decimal form to the text, so format(7, "id") gives "id7".
 */
package app.ui;

public final class MessageFormat {

    public static String format(int paramInt, String paramString) {
        StringBuilder stringBuilder = new StringBuilder(paramString);
        stringBuilder.append(paramInt);
        return stringBuilder.toString();
    }
}
