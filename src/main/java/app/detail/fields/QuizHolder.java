/*
 * Shares one Quiz through a mutable static field, null until assigned.
 */
package app.detail.fields;

public final class QuizHolder {
    public static Quiz quiz;
}
