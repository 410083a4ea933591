/*
 * Integer ids for binding variable names, which DataBinderMapperImpl maps back to strings.
 */
package py.com.opentech.drawerwithbottomnavigation;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int imageData = 2;

  public static final int imageToPdfViewModel = 3;
}
