package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for androidx.navigation's Navigator.Name annotation in its shrunk form.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NavigatorName {
    String value();
}
