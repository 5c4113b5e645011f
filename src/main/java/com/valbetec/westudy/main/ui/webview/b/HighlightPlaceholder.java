package com.valbetec.westudy.main.ui.webview.b;

class HighlightPlaceholder
{
}
