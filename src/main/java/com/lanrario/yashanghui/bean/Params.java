/*
 * An empty Serializable class, so instances can be serialized while carrying no data.
 */
package com.lanrario.yashanghui.bean;

import java.io.Serializable;

public class Params implements Serializable {
}
