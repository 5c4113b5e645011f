/*
 * Reads the signed-in AVUser session through a lazily created singleton: isLoggedIn checks for a
 * current user, and each getter asks AVUser again on every call rather than caching anything.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.avos.avoscloud.AVUser;

public class CloudAccount {
	private static CloudAccount instance = null;

	private CloudAccount() {
	}

	public static CloudAccount getInstance() {
		if (null == instance) {
			synchronized (CloudSyncManager.class) {
				if (null == instance) {
					instance = new CloudAccount();
				}
			}
		}
		return instance;
	}

	public boolean isLoggedIn() {
		return AVUser.getCurrentUser() != null ;
	}

	public void logOut() {
		AVUser.logOut();
	}

	public String getUsername2() {
		if (isLoggedIn()) {
			return AVUser.getCurrentUser().getUsername() ;
		}
		
		return null ;
	}
	
	public String getMobilePhoneNumber2() {
		if (isLoggedIn()) {
			return AVUser.getCurrentUser().getMobilePhoneNumber() ;
		}
		
		return null ;
	}
	
	public String getEmail2() {
		if (isLoggedIn()) {
			return AVUser.getCurrentUser().getEmail() ;
		}
		
		return null ;
	}
	
	/**
	 * Unlike the other getters, which return null when signed out, this one falls back to the
	 * literal "local", so callers get a non-null id when no one is signed in.
	 */
	public String getObjectId2() {
		if (isLoggedIn()) {
			return AVUser.getCurrentUser().getObjectId() ;
		}
		
		return "local";
	}
}
