/*
 * Declares an empty public class with no fields or methods.
 */
package py.com.opentech.drawerwithbottomnavigation;

public class DataBindingTriggerClass {
}
