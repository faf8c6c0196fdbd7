package ibase.common.v2;

import java.util.Locale;
import java.util.ResourceBundle;

public class ServiceUtil {

    /**
     * Gives the text of a message key.
     */
    public interface Translator {
        String message(String key);
    }

    /**
     * Turns a locale string such as pt_BR or en into a Locale. A missing one gives the default
     * locale.
     */
    public static Locale getLocale(String locale) {
        return locale == null ? Locale.getDefault() : Locale.forLanguageTag(locale.replace('_', '-'));
    }

    public static Translator getTranslator(ResourceBundle bundle) {
        return bundle::getString;
    }
}
