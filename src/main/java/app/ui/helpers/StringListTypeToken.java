package app.ui.helpers;

import java.util.List;

/**
 * Fixes List<? extends String> as the superclass type argument, which stays readable at runtime.
 */
public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends String>> {

}
