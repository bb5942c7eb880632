package com.lanrario.yashanghui.event;

/**
 * 重新发布的消息
 */
public class RePulishEvent {
}
