/*
 * Holds a header record with its list of TriDTOParamPostelXlsCampi rows, plus a lettera document
 * and its idLettera, on top of CdtDTOCodBase. The id and the object are stored separately: setting
 * lettera does not fill idLettera, and neither is checked against the other.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.List;

@SuppressWarnings("serial")
public class TriDTOParamPostelXls extends CdtDTOCodBase {
	
	private Long idLettera;
	private String contesto;
	private String des;
	private String appPrefix;
	private Long cod;
	
	private RepDTODocument lettera;
	
	/**
	 * The list reference is kept as passed, not copied, so later changes to the caller's list show
	 * here. Null means no rows were set.
	 */
	private List<TriDTOParamPostelXlsCampi> listaCampi;

	public void setIdLettera(Long idLettera) {
		this.idLettera = idLettera;
	}

	public Long getIdLettera() {
		return idLettera;
	}

	public void setContesto(String contesto) {
		this.contesto = contesto;
	}

	public String getContesto() {
		return contesto;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setCod(Long cod) {
		this.cod = cod;
	}

	public Long getCod() {
		return cod;
	}

	public void setLettera(RepDTODocument lettera) {
		this.lettera = lettera;
	}

	public RepDTODocument getLettera() {
		return lettera;
	}

	public void setListaCampi(List<TriDTOParamPostelXlsCampi> listaCampi) {
		this.listaCampi = listaCampi;
	}

	public List<TriDTOParamPostelXlsCampi> getListaCampi() {
		return listaCampi;
	}
	
	

}
