/*
 * Pairs a prefix string with a description string through plain getters and setters; both start
 * null and nothing validates them.
 */
package it.normenix.suite.contratti.pri.dto.custom;

public class CttDTOAppDescriptor
{
	private String prefix;
	private String description;
	
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	public String getPrefix() {
		return this.prefix;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return this.description;
	}
}
