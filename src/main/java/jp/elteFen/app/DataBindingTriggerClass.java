/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package jp.elteFen.app;

public class DataBindingTriggerClass {
}
