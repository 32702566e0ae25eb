package app.catalog;

/**
 * Base URL for Wikipedia article links.
 */
public enum WikipediaLinkBase
{
  /**
   * The trailing slash lets an article title be appended directly.
   */
  WIKIPEDIA( "https://en.wikipedia.org/wiki/" );

  public final String url;

  WikipediaLinkBase( String url )
  {
    this.url = url;
  }
}
