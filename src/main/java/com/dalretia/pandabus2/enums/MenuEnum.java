/*
 * Menu entries, each carrying a string key. value() returns the key and value(String) maps a key
 * back to an entry.
 */
package com.dalretia.pandabus2.enums;

public enum MenuEnum {
 NEARBY("nearby"),QUERY("query"),ANOUNCE("anounce"),
 ALARM("alarm"),FAVORITE("favorite"),EMPTY(""),
 FEEDBACK("feedback"),MORE("more"),TRAVEL("travel");
	 
	private String  value; 
	MenuEnum(String v) {
		this.value=v;
	}
	
	public String value() {
		return value;
	}
	
	/**
	 * Unknown keys fall back to NEARBY, including "" and "feedback", which have no case here. A
	 * null argument throws NullPointerException from the string switch.
	 */
	public static MenuEnum value(String v) {
		switch(v) {
		case "nearby": return MenuEnum.NEARBY;
		case "travel": return MenuEnum.TRAVEL;
		case "anounce": return MenuEnum.ANOUNCE;
		case "more": return MenuEnum.MORE;
		case "alarm": return MenuEnum.ALARM;
		case "query": return MenuEnum.QUERY;
		case "favorite": return MenuEnum.FAVORITE;
		default: return MenuEnum.NEARBY;
		}
	}
}
