/*
 * Two splitter levels, each with a fixed label, such as FIRST-LEVEL, that getLevel returns.
 */
package com.belrifen.oss.resourceinventory.schemas.enums;

public enum SplitterLevel {
	FIRST("FIRST-LEVEL"), SECOND("SECOND-LEVEL");
	private String level;
	private SplitterLevel(String level) { this.level = level;}
	public String getLevel() { return this.level;}
}
