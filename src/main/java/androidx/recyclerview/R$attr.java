package androidx.recyclerview;

/**
 * These ids must equal the matching entries in R$styleable.RecyclerView; for example
 * fastScrollEnabled is entry 3 there.
 */
public abstract class R$attr
{
  public static final int fastScrollEnabled = 2130903566;
  public static final int fastScrollHorizontalThumbDrawable = 2130903567;
  public static final int fastScrollHorizontalTrackDrawable = 2130903568;
  public static final int fastScrollVerticalThumbDrawable = 2130903569;
  public static final int fastScrollVerticalTrackDrawable = 2130903570;
  public static final int layoutManager = 2130903753;
  public static final int recyclerViewStyle = 2130904102;
  public static final int reverseLayout = 2130904109;
  public static final int spanCount = 2130904183;
  public static final int stackFromEnd = 2130904198;
}
