package androidx.recyclerview;

public abstract class R$styleable
{
  /**
   * Kept in ascending order; each RecyclerView_* constant below is an index into this array, so
   * reordering it breaks every lookup.
   */
  public static final int[] RecyclerView = { 16842948, 16842987, 16842993, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903753, 2130904109, 2130904183, 2130904198 };
  public static final int RecyclerView_android_clipToPadding = 1;
  public static final int RecyclerView_android_descendantFocusability = 2;
  public static final int RecyclerView_android_orientation = 0;
  /**
   * Index 3 holds 2130903566, the same value as R$attr.fastScrollEnabled.
   */
  public static final int RecyclerView_fastScrollEnabled = 3;
  public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
  public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
  public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
  public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
  public static final int RecyclerView_layoutManager = 8;
  public static final int RecyclerView_reverseLayout = 9;
  public static final int RecyclerView_spanCount = 10;
  public static final int RecyclerView_stackFromEnd = 11;
}
