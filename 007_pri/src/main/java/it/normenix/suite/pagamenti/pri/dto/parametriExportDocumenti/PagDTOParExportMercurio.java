package it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti;

/** The parameters of the export of the documents to the Mercurio spreadsheet: the postal account and its lines, the kind of document, the authorisation, buildings and number of instalments. */
public class PagDTOParExportMercurio {

	private String ccp;
	private String ccpriga1;
	private String ccpriga2;
	private String ccptd;
	private String ccpaut;
	private Boolean edif;
	private Integer numRate;

	public String getCcp() {
		return ccp;
	}

	public void setCcp(String ccp) {
		this.ccp = ccp;
	}

	public String getCcpriga1() {
		return ccpriga1;
	}

	public void setCcpriga1(String ccpriga1) {
		this.ccpriga1 = ccpriga1;
	}

	public String getCcpriga2() {
		return ccpriga2;
	}

	public void setCcpriga2(String ccpriga2) {
		this.ccpriga2 = ccpriga2;
	}

	public String getCcptd() {
		return ccptd;
	}

	public void setCcptd(String ccptd) {
		this.ccptd = ccptd;
	}

	public String getCcpaut() {
		return ccpaut;
	}

	public void setCcpaut(String ccpaut) {
		this.ccpaut = ccpaut;
	}

	public Boolean getEdif() {
		return edif;
	}

	public void setEdif(Boolean edif) {
		this.edif = edif;
	}

	public Integer getNumRate() {
		return numRate;
	}

	public void setNumRate(Integer numRate) {
		this.numRate = numRate;
	}
}
