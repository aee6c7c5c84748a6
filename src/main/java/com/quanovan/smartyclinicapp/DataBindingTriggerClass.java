/*
 * Empty class with no members; it runs no code and holds no state.
 */
package com.quanovan.smartyclinicapp;

public class DataBindingTriggerClass {
}
