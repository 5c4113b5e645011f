/*
 * Declares no methods; MainTitleBar keeps an instance passed to setListener.
 */
package com.valbetec.westudy.main.ui.template;

public interface TitleBarListener {

}
