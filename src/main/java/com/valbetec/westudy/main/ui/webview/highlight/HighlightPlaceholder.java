/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valbetec.westudy.main.ui.webview.highlight;

class HighlightPlaceholder
{
}
