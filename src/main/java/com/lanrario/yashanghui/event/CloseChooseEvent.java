package com.lanrario.yashanghui.event;

/**
 * 关闭拓展选项
 */
public class CloseChooseEvent {
}
