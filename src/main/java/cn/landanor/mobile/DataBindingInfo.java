/*
 * Empty public class with no fields or methods.
 */
package cn.landanor.mobile;

public class DataBindingInfo {}
