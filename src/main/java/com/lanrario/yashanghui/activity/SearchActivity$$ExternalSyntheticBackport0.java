/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanrario.yashanghui.activity;

public final class SearchActivity$$ExternalSyntheticBackport0 {
}
