package com.lanrario.yashanghui.event;

/**
 * 更新个人信息的消息
 */
public class UpdateUserMsgEvent {
}
