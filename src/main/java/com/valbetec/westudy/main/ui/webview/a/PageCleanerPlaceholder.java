package com.valbetec.westudy.main.ui.webview.a;

class PageCleanerPlaceholder
{
}
