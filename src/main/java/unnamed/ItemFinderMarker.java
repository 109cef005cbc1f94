package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation applied to classes that this mod ships.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ItemFinderMarker
{
}
