package com.lanrario.yashanghui.event;

/**
 * 关注刷新事件
 */
public class HomeGuanzhu {
}
