package app.wheel.model;

public class PrizeSlice {
  public String label;
  public String description;
  public int sliceIndex;
  public int sliceCount;
}
