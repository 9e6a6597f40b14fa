/*
 * Adds report options to the paging fields of GpxDTOPaginazione: a report name, a request code,
 * the print language and three logo images as raw bytes.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

public class GpxDTOCedolinoCustom extends GpxDTOPaginazione {

	private String nomeReport;
	private String codTmsrichiesta;
	private String linguaStampa;
	/**
	 * The logo arrays have package access and are stored and returned as the same array instance,
	 * so changing the bytes after setting them shows in this object; a logo that was never set is
	 * null.
	 */
	byte[] logo;
	byte[] logoINAIL;
	byte[] logoEsteso;

	public void setNomeReport(String nomeReport) { this.nomeReport = nomeReport; }
	public String getNomeReport() { return this.nomeReport; }

	public void setCodTmsrichiesta(String codTmsrichiesta) { this.codTmsrichiesta = codTmsrichiesta; }
	public String getCodTmsrichiesta() { return this.codTmsrichiesta; }

	public void setLinguaStampa(String linguaStampa) { this.linguaStampa = linguaStampa; }
	public String getLinguaStampa() { return this.linguaStampa; }

	public void setLogo(byte[] logo) { this.logo = logo; }
	public byte[] getLogo() { return this.logo; }

	public void setLogoINAIL(byte[] logoINAIL) { this.logoINAIL = logoINAIL; }
	public byte[] getLogoINAIL() { return this.logoINAIL; }

	public byte[] getLogoEsteso() {
		return logoEsteso;
	}

	public void setLogoEsteso(byte[] logoEsteso) {
		this.logoEsteso = logoEsteso;
	}


}
