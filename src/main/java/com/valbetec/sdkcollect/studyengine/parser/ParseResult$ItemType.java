package com.valbetec.sdkcollect.studyengine.parser;

/**
 * Java serialization stores enum constants by name, so renaming one breaks stored items.
 */
public enum ParseResult$ItemType {
	TYPE_TEXT,		// 文字数据
	TYPE_PICTURE,		// 图片
	TYPE_VEDIO_OR_AUDIO,	// 音视频
	TYPE_CODE				// 前台不关心的数据
}
