/*
 * Abstract base exposing id, name, short description and image URL accessors.
 */
package app.catalog;

import java.util.UUID;

public abstract class BaseEntity {

    public abstract UUID getId();

    public abstract String getName();

    public abstract String getShortDescription();

    public abstract String getImageUrl();
}
