/*
 * Declares an empty class with no fields or methods.
 */
package com.crm.sankegsp.utils;

public class ViewPager2Helper {
}
