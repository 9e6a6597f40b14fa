/*
 * Holds the options of one archive export for an entity, added to the fields of CdtDTOBase: the
 * export format, a filter id with its value, and whether the output is zipped.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCedCudArchInfo extends CdtDTOBase {

	private CdtDTOPkLite ente;
	private String formatoExp;
	private Long infoFiltro;
	private Long valore;
	/**
	 * flgZip is primitive and reads false when it was never set.
	 */
	private boolean flgZip;

	public void setEnte(CdtDTOPkLite ente) { this.ente = ente; }
	public CdtDTOPkLite getEnte() { return this.ente; }

	public void setFormatoExp(String formatoExp) { this.formatoExp = formatoExp; }
	public String getFormatoExp() { return this.formatoExp; }

	public void setInfoFiltro(Long infoFiltro) { this.infoFiltro = infoFiltro; }
	public Long getInfoFiltro() { return this.infoFiltro; }

	public void setValore(Long valore) { this.valore = valore; }
	public Long getValore() { return this.valore; }

	public void setFlgZip(boolean flgZip) { this.flgZip = flgZip; }
	public boolean isFlgZip() { return this.flgZip; }
}
