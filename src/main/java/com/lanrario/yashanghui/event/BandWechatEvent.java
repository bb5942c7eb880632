package com.lanrario.yashanghui.event;

/**
 * 收到微信绑定的事件
 */
public class BandWechatEvent {
}
