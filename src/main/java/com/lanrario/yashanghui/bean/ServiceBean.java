/*
 * An empty class with no fields, methods or declared constructors.
 */
package com.lanrario.yashanghui.bean;

public class ServiceBean {
}
