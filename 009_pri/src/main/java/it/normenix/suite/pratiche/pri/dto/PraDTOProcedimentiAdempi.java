/*
 * Holds one adempimento line tied to a procedimento as a mutable bean, with plain get/set pairs
 * for every field except tipo. The tipo accessors fold zero and null into a single stored state:
 * the setter turns zero into null and the getter reports null as zero, so getTipo never returns
 * null.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOProcedimentiAdempi extends CdtDTOLogBase {
	
	private String codiceTrasco;
	
	private String applicazione;
	
	private Long valore;
	
	private Long operazione;
	
	private Long tipo;
	
	private Long ordine;
	
	private String campoData;
	
	private String campoScadenza;
	
	private String descrizione;
	
	/**
	 * The linked procedimento, held as a CdtDTOPkLite reference and not checked for null.
	 */
	private CdtDTOPkLite procedimento;
	
	public void setValore(Long valore) {
		this.valore = valore;
	}
	public Long getValore() {
		return valore;
	}
	
	public void setOperazione(Long operazione) {
		this.operazione = operazione;
	}
	public Long getOperazione() {
		return operazione;
	}
	
	/**
	 * Worked cases: setTipo(0L) and setTipo(null) both leave the field null and a later getTipo()
	 * returns 0 for either, while setTipo(3L) stores and returns 3.
	 */
	public void setTipo(Long tipo) {
		if (tipo != null && tipo.intValue() == 0) {
			tipo = null;
		}
		this.tipo = tipo;
	}
	public Long getTipo() {
		if (tipo == null) {
			return new Long(0L);
		}
		return tipo;
	}
	
	public void setOrdine(Long ordine) {
		this.ordine = ordine;
	}
	public Long getOrdine() {
		return ordine;
	}

	public void setCampoData(String campoData) {
		this.campoData = campoData;
	}
	
	public String getCampoData() {
		return campoData;
	}

	public void setCampoScadenza(String campoScadenza) {
		this.campoScadenza = campoScadenza;
	}
	
	public String getCampoScadenza() {
		return campoScadenza;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setProcedimento(CdtDTOPkLite procedimento) {
		this.procedimento = procedimento;
	}

	public CdtDTOPkLite getProcedimento() {
		return procedimento;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getApplicazione() {
		return applicazione;
	}

}
