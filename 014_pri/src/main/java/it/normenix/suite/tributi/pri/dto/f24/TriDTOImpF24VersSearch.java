/*
 * Holds search criteria as mutable properties, each read and written through a plain getter and
 * setter with no validation, on top of the members inherited from CtlGridDTOPaginationParams.
 * Every field declared here is a boxed type or an object reference, so a new instance has them all
 * null, and code that reads it must treat null as "not set" rather than rely on primitive
 * defaults. Setters keep the reference they are given, so a CdtDTOPkLite passed in stays shared
 * with the caller and later changes to it show through the getter.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class TriDTOImpF24VersSearch extends CtlGridDTOPaginationParams{
	
	/**
	 * Integer criteria such as this one stay null until set, so a value of 0 and an unset value
	 * remain distinct.
	 */
	private Integer tipoRicerca;
	private String applicazione;
	/**
	 * Boolean flags like this one have three states: true, false and null. Unboxing a null flag in
	 * a plain if throws a NullPointerException, so readers should compare with Boolean.TRUE.
	 */
	private Boolean flgAppNonTrovata;
	
	/**
	 * CdtDTOPkLite fields hold the very object the caller passed in, not a copy.
	 */
	private CdtDTOPkLite importazione;
	private Integer stato;
	private Boolean flgNoShowEsclusi;
	private Boolean flgNonRegistrato;
	
	private Integer tipoImposta;
	private Integer anno;
	private CdtDTOPkLite anagrafica;
	
	private Integer collegamentoAnagrafica;
	private CdtDTOPkLite documento;
	private CdtDTOPkLite pagamento;
	private Integer operazioneMassiva;
	/**
	 * forzatura and ignoraImporto are Boolean like the other flags, so a reader that gives null
	 * and false different meanings has to test for each one.
	 */
	private Boolean forzatura;
	private Boolean ignoraImporto;
	
	private String codiceFiscale;
	private Integer identificativoOperazione;
	
	
	/**
	 * The only constructor takes no arguments and sets nothing, so every criterion starts null and
	 * is filled through its setter.
	 */
	public TriDTOImpF24VersSearch() {
	}

	public void setTipoRicerca(Integer tipoRicerca) {
		this.tipoRicerca = tipoRicerca;
	}
	public Integer getTipoRicerca() {
		return tipoRicerca;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}
	public String getApplicazione() {
		return applicazione;
	}

	public void setImportazione(CdtDTOPkLite importazione) {
		this.importazione = importazione;
	}
	public CdtDTOPkLite getImportazione() {
		return importazione;
	}

	public void setStato(Integer stato) {
		this.stato = stato;
	}
	public Integer getStato() {
		return stato;
	}

	public void setFlgNoShowEsclusi(Boolean flgNoShowEsclusi) {
		this.flgNoShowEsclusi = flgNoShowEsclusi;
	}
	public Boolean getFlgNoShowEsclusi() {
		return flgNoShowEsclusi;
	}

	public void setFlgNonRegistrato(Boolean flgNonRegistrato) {
		this.flgNonRegistrato = flgNonRegistrato;
	}
	public Boolean getFlgNonRegistrato() {
		return flgNonRegistrato;
	}

	public void setTipoImposta(Integer tipoImposta) {
		this.tipoImposta = tipoImposta;
	}
	public Integer getTipoImposta() {
		return tipoImposta;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	public Integer getAnno() {
		return anno;
	}

	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}

	public void setCollegamentoAnagrafica(Integer collegamentoAnagrafica) {
		this.collegamentoAnagrafica = collegamentoAnagrafica;
	}
	public Integer getCollegamentoAnagrafica() {
		return collegamentoAnagrafica;
	}

	public void setDocumento(CdtDTOPkLite documento) {
		this.documento = documento;
	}
	public CdtDTOPkLite getDocumento() {
		return documento;
	}

	public void setPagamento(CdtDTOPkLite pagamento) {
		this.pagamento = pagamento;
	}
	public CdtDTOPkLite getPagamento() {
		return pagamento;
	}

	public void setFlgAppNonTrovata(Boolean flgAppNonTrovata) {
		this.flgAppNonTrovata = flgAppNonTrovata;
	}
	public Boolean getFlgAppNonTrovata() {
		return flgAppNonTrovata;
	}

	public void setOperazioneMassiva(Integer operazioneMassiva) {
		this.operazioneMassiva = operazioneMassiva;
	}
	public Integer getOperazioneMassiva() {
		return operazioneMassiva;
	}

	public void setForzatura(Boolean forzatura) {
		this.forzatura = forzatura;
	}
	public Boolean getForzatura() {
		return forzatura;
	}

	public void setIgnoraImporto(Boolean ignoraImporto) {
		this.ignoraImporto = ignoraImporto;
	}
	public Boolean getIgnoraImporto() {
		return ignoraImporto;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setIdentificativoOperazione(Integer identificativoOperazione) {
		this.identificativoOperazione = identificativoOperazione;
	}
	public Integer getIdentificativoOperazione() {
		return identificativoOperazione;
	}
	
	
}
