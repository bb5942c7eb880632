package com.lanrario.yashanghui.event

/**
 * 编辑福利券
 */
class WelfareVouchersEditEvent
