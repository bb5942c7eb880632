/*
 * Holds no data; only the type matters to whoever receives it.
 */
package com.lanrario.yashanghui.event;

/**
 * 登陆成功的消息
 */
public class LoginInEvent {
    public LoginInEvent() {
    }
}
