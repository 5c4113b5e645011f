package com.valbetec.westudy.main.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlStripper {
	public static String stripHtml(String htmlContent){
		// Drops every <...> run and then trims. Entities such as &amp; are left as they are.
		Pattern p = Pattern.compile("<[^>]+>",Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(htmlContent);
		htmlContent = m.replaceAll("").trim();
		return htmlContent;
	}
}
