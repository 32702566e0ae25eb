/*
 * Subclassing TypeToken keeps the generic string-list type available to Gson at runtime.
 */
package app.ui.helpers;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {

}
