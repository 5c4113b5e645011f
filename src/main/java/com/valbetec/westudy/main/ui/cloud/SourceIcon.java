/*
 * Pairs a source name with an icon URL in a Serializable value that is set once in the
 * constructor; SourceIconCache builds these from cloud list entries and keys its map by source.
 */
package com.valbetec.westudy.main.ui.cloud;

import java.io.Serializable;

public class SourceIcon implements Serializable{
	private static final long serialVersionUID = 1L;
	private String mSource;
	private String mIconUrl;
	public SourceIcon(String source,String iconUrl){
		this.mSource = source;
		this.mIconUrl = iconUrl;
	}
	
	public String getSource(){
		return mSource;
	}
	
	public String getIconUrl(){
		return mIconUrl;
	}
	
    public String toString(){
    	return "mSource : " + this.mSource + " | mIconUrl : " + this.mIconUrl; 
    }

}
