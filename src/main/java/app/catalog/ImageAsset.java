/*
 * Fixed table binding each image constant to a remote URL string, which callers read through the
 * public url field.
 */
package app.catalog;

/**
 * Remote image URLs used by the app.
 */
public enum ImageAsset
{
  ICON_WORLD_OF_ALPHABETS( "https://i.ibb.co/THrxCXT/icon-alphabets.png" ),
  ICON_WORLD_OF_DINOSAURS( "https://i.ibb.co/M5LzcWN/icon-dinosaurs.png" ),
  ICON_FREESTYLE( "https://i.ibb.co/JsrSvPy/icon-freestyle.png" ),
  WIKIDATA_STAMP( "https://upload.wikimedia.org/wikipedia/commons/thumb/4/41/Wikidata_Stamp_Rec_Light.svg/320px-Wikidata_Stamp_Rec_Light.svg.png" ),
  STAR( "https://i.ibb.co/RQzYTTS/star.jpg" );

  /**
   * Assigned once in the constructor and final, so a constant's URL never changes.
   */
  public final String url;

  ImageAsset( String url )
  {
    this.url = url;
  }
}
