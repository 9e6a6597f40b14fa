/*
 * Query search criteria (query code, DBMS code and description) extending CdtDTOLogBase, so it
 * also carries whatever state that base class holds.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOQuerySearch extends CdtDTOLogBase {
	
	private String codQuery;
	private String codDbms;

	private String desQuery;
	
	public void setCodQuery(String codQuery) {
		this.codQuery = codQuery;
	}
	public String getCodQuery() {
		return codQuery;
	}
	public void setCodDbms(String codDbms) {
		this.codDbms = codDbms;
	}
	public String getCodDbms() {
		return codDbms;
	}
	public String getDesQuery() {
		return desQuery;
	}
	public void setDesQuery(String desQuery) {
		this.desQuery = desQuery;
	}
	
}
