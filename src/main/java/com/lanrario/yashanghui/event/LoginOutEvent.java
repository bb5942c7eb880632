package com.lanrario.yashanghui.event;

/**
 * 退出登陆的事件
 */
public class LoginOutEvent {
}
