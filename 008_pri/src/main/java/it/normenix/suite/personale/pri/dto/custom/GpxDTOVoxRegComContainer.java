/*
 * Top of a three-level structure: the container for one voce holds a list of GpxDTOVoxRegComGroup,
 * and each group holds a list of GpxDTOVoxRegCom rows. Besides the list, it keeps CdtDTOPkLite
 * references for voce, valgrvox and tempVal, along with codTpvoce, codInfo, codPermesso and
 * tempId. codPermesso, tempId and tempVal also appear on the group or custom row classes.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class GpxDTOVoxRegComContainer extends CdtDTOLogBase {
	private String codTpvoce;
	
	private String codInfo;
	
	private CdtDTOPkLite valgrvox;
	
	private CdtDTOPkLite voce;

	/**
	 * The list is stored and returned by reference and is not copied, so a caller that adds to the
	 * returned list changes this container. It is null until setGroups is called, so check for
	 * null before iterating.
	 */
	private List<GpxDTOVoxRegComGroup> groups;
	
	private Long tempId;
	
	private String codPermesso;

	private CdtDTOPkLite tempVal;
	
	public void setCodTpvoce(String codTpvoce) {
		this.codTpvoce = codTpvoce;
	}

	public String getCodTpvoce() {
		return codTpvoce;
	}

	public void setValgrvox(CdtDTOPkLite valgrvox) {
		this.valgrvox = valgrvox;
	}

	public CdtDTOPkLite getValgrvox() {
		return valgrvox;
	}

	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}

	public CdtDTOPkLite getVoce() {
		return voce;
	}

	public void setGroups(List<GpxDTOVoxRegComGroup> groups) {
		this.groups = groups;
	}

	public List<GpxDTOVoxRegComGroup> getGroups() {
		return groups;
	}

	public void setTempId(Long tempId) {
		this.tempId = tempId;
	}

	public Long getTempId() {
		return tempId;
	}

	public void setCodPermesso(String codPermesso) {
		this.codPermesso = codPermesso;
	}

	public String getCodPermesso() {
		return codPermesso;
	}

	public void setTempVal(CdtDTOPkLite tempVal) {
		this.tempVal = tempVal;
	}

	public CdtDTOPkLite getTempVal() {
		return tempVal;
	}

	public void setCodInfo(String codInfo) {
		this.codInfo = codInfo;
	}

	public String getCodInfo() {
		return codInfo;
	}
}
