package com.lanrario.yashanghui.adapter;

/**
 * Only the type of an unused HomeFragment field (basicShowAdapterDt); the home feed is shown by
 * HomeDynamicAdNewAdapter.
 */
public class HomeDynamicAdapter {
}
