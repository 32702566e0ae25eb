package app.home;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<String> as a Gson type so the element type survives erasure.
 */
public final class StringListToken extends TypeToken<List<? extends String>> {
}
