/*
 * Search filter bean that extends CtlGridDTOPaginationParams, so it carries the inherited
 * pagination settings alongside its own filter fields. Every field is a boxed or reference type
 * that reads as null until it is set. The accessors store and return values without checking them.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;

public class MesDTODepositiSearch extends CtlGridDTOPaginationParams {

	/**
	 * numDa and numA are independent Integer fields that the bean keeps exactly as given. A pair
	 * such as numDa 10 with numA 5 is stored unchanged, so any range check is left to the code
	 * that reads them.
	 */
	private Integer numDa;
	private Integer numA;
	private Integer anno;
	/**
	 * The same holds for dataDepositoIni and dataDepositoFin, which are mutable Dates stored by
	 * reference with no order enforced between them.
	 */
	private Date dataDepositoIni;
	private Date dataDepositoFin;
	private CdtDTOPkLite notifica;
	private String oggetto;
	private CdtDTOPkLite depositario;
	/**
	 * destinatario and destinatarioGenerico are separate fields, a CdtDTOPkLite and a String, and
	 * both may be set at once. The same pairing appears in ritirante and ritiranteGenerico.
	 */
	private CdtDTOPkLite destinatario;
	private String destinatarioGenerico;
	/**
	 * chkTuttiIRecapiti and flgRitirato are boxed Boolean, so null is a third possible value
	 * beside true and false.
	 */
	private Boolean chkTuttiIRecapiti;
	private CdtDTOPkLite tipoAtto;
	private String numeroAtto;
	private Boolean flgRitirato;
	private Date dataRitiro;
	private CdtDTOPkLite ritirante;
	private String ritiranteGenerico;
	private Integer tipoDocumento;
	/**
	 * numRitiro is carried as a String, while numDa, numA and anno are Integer, so no numeric
	 * conversion or range check applies to it here.
	 */
	private String numRitiro;
	
	public void setNumDa(Integer x) { numDa = x; }
	public Integer getNumDa() { return numDa; }
	
	public void setNumA(Integer x) { numA = x; }
	public Integer getNumA() { return numA; }
	
	public void setAnno(Integer x) { anno = x; }
	public Integer getAnno() { return anno; }
	
	public void setDataDepositoIni(Date x) { dataDepositoIni = x; }
	public Date getDataDepositoIni() { return dataDepositoIni; }
	
	public void setDataDepositoFin(Date x) { dataDepositoFin = x; }
	public Date getDataDepositoFin() { return dataDepositoFin; }
	
	public void setNotifica(CdtDTOPkLite x) { notifica = x; }
	public CdtDTOPkLite getNotifica() { return notifica; }
	
	public void setOggetto(String x) { oggetto = x; }
	public String getOggetto() { return oggetto; }
	
	public void setDepositario(CdtDTOPkLite x) { depositario = x; }
	public CdtDTOPkLite getDepositario() { return depositario; }
	
	public void setDestinatario(CdtDTOPkLite x) { destinatario = x; }
	public CdtDTOPkLite getDestinatario() { return destinatario; }
	
	public void setDestinatarioGenerico(String x) { destinatarioGenerico = x; }
	public String getDestinatarioGenerico() { return destinatarioGenerico; }
	
	public void setChkTuttiIRecapiti(Boolean x) { chkTuttiIRecapiti = x; }
	public Boolean getChkTuttiIRecapiti() { return chkTuttiIRecapiti; }
	
	public void setTipoAtto(CdtDTOPkLite x) { tipoAtto = x; }
	public CdtDTOPkLite getTipoAtto() { return tipoAtto; }
	
	public void setNumeroAtto(String x) { numeroAtto = x; }
	public String getNumeroAtto() { return numeroAtto; }
	
	public void setFlgRitirato(Boolean x) { flgRitirato = x; }
	public Boolean getFlgRitirato() { return flgRitirato; }
	
	public void setDataRitiro(Date x) { dataRitiro = x; }
	public Date getDataRitiro() { return dataRitiro; }
	
	public void setRitirante(CdtDTOPkLite x) { ritirante = x; }
	public CdtDTOPkLite getRitirante() { return ritirante; }

	public void setRitiranteGenerico(String x) { ritiranteGenerico = x; }
	public String getRitiranteGenerico() { return ritiranteGenerico; }
	
	public void setTipoDocumento(Integer x) { tipoDocumento = x; }
	public Integer getTipoDocumento() { return tipoDocumento; }
	
	public void setNumRitiro(String x) { numRitiro = x; }
	public String getNumRitiro() { return numRitiro; }

}
