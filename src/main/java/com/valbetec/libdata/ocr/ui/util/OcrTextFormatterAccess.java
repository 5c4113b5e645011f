/*
 * Empty package-private class that declares no members.
 */
package com.valbetec.libdata.ocr.ui.util;

class OcrTextFormatterAccess {
}
