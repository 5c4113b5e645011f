/*
 * Ignores the result of re-adding an article while it moves between folders.
 */
package com.valbetec.libdata.studyengine.favorite;

class NoOpResultCallback implements ResultCallback {
	final AddToFolderResponse parent;

	NoOpResultCallback(AddToFolderResponse parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(boolean result) {
	}
}
