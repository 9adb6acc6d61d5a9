/*
 * Plain data holder for one wheel slice's label, text, position and colour.
 */
package app.wheel.model;

public class WheelItem {
  public String label;
  public String description;
  public int sliceIndex;
  public int sliceCount;
  public int color;
}
