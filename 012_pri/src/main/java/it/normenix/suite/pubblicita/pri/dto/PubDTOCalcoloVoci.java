/*
 * Represents one detail line and is the element type of PubDTOCalcoloTest.listaDettagli. It
 * carries quantities, prices, amounts, units and several CdtDTOPkLite references, plus a direct
 * link to a full PubDTOCalcoloSottoperiodo object. All values are stored as given and none is
 * computed from another here. Only flgInserimento gets a default, from PubDACCalcoloVoci in the
 * constructor.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.pubblici.pubblicita.PubDACCalcoloVoci;

public class PubDTOCalcoloVoci extends  CdtDTOLogBase  {
	/**
	 * Holds the whole PubDTOCalcoloSottoperiodo object rather than a lightweight reference, so
	 * several voci can share one instance and a change made through any of them shows through all.
	 */
	private PubDTOCalcoloSottoperiodo sottoperiodo;
	/**
	 * numRiga is a stored value only; nothing here keeps it unique or in step with the voce's
	 * position in a list.
	 */
	private Long numRiga;
	private String des;
	/**
	 * imponibile, imposta and importo are filled separately; this class never adds imponibile and
	 * imposta or otherwise checks that the three agree.
	 */
	private Double imponibile;
	private Double imposta;
	private Double importo;
	/**
	 * importo is not derived from qta times prezzo here. The unit strings for prezzo and qta are
	 * likewise free text, with no check against each other.
	 */
	private Double qta;
	private Double prezzo;
	private String unitaMisuraPrezzo;
	private CdtDTOPkLite causale;
	private CdtDTOPkLite tipoVoce;
	private Integer flgInserimento;
	private CdtDTOPkLite relFasciaTariffa;
	private String unitaMisuraQta;
	private String unitaMisuraTempo;
	/**
	 * numeratore and denominatore are kept as two stored Doubles and no division happens in this
	 * class, so a zero or null denominatore matters only to code that reads them.
	 */
	private Double numeratore;
	private Double denominatore;
	private Double valoreRif;
	private Boolean flgVoceStraordinaria;
	
	private Long idDocDettaglio; 
	private CdtDTOPkLite tipoVoceSpec;
	private String desAggiuntiva;
	private CdtDTOPkLite iva;
	
	//app
	private String strTipoIns;
	
	/**
	 * Runs before any setter, so a later setFlgInserimento call replaces the INS_AUTOMATICO
	 * default.
	 */
	public PubDTOCalcoloVoci() {
		flgInserimento = PubDACCalcoloVoci.INS_AUTOMATICO;
	}
	public void setSottoperiodo(PubDTOCalcoloSottoperiodo sottoperiodo) {
		this.sottoperiodo = sottoperiodo;
	}
	public PubDTOCalcoloSottoperiodo getSottoperiodo() {
		return sottoperiodo;
	}
	public void setNumRiga(Long numRiga) {
		this.numRiga = numRiga;
	}
	public Long getNumRiga() {
		return numRiga;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	public void setImponibile(Double imponibile) {
		this.imponibile = imponibile;
	}
	public Double getImponibile() {
		return imponibile;
	}
	public void setImposta(Double imposta) {
		this.imposta = imposta;
	}
	public Double getImposta() {
		return imposta;
	}
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return importo;
	}
	public void setQta(Double qta) {
		this.qta = qta;
	}
	public Double getQta() {
		return qta;
	}
	public void setPrezzo(Double prezzo) {
		this.prezzo = prezzo;
	}
	public Double getPrezzo() {
		return prezzo;
	}
	public void setUnitaMisuraPrezzo(String unitaMisuraPrezzo) {
		this.unitaMisuraPrezzo = unitaMisuraPrezzo;
	}
	public String getUnitaMisuraPrezzo() {
		return unitaMisuraPrezzo;
	}
	public void setCausale(CdtDTOPkLite causale) {
		this.causale = causale;
	}
	public CdtDTOPkLite getCausale() {
		return causale;
	}
	public void setTipoVoce(CdtDTOPkLite tipoVoce) {
		this.tipoVoce = tipoVoce;
	}
	public CdtDTOPkLite getTipoVoce() {
		return tipoVoce;
	}
	public void setFlgInserimento(Integer flgInserimento) {
		this.flgInserimento = flgInserimento;
	}
	public Integer getFlgInserimento() {
		return flgInserimento;
	}
	public void setRelFasciaTariffa(CdtDTOPkLite relFasciaTariffa) {
		this.relFasciaTariffa = relFasciaTariffa;
	}
	public CdtDTOPkLite getRelFasciaTariffa() {
		return relFasciaTariffa;
	}
	public void setUnitaMisuraQta(String unitaMisuraQta) {
		this.unitaMisuraQta = unitaMisuraQta;
	}
	public String getUnitaMisuraQta() {
		return unitaMisuraQta;
	}
	public void setUnitaMisuraTempo(String unitaMisuraTempo) {
		this.unitaMisuraTempo = unitaMisuraTempo;
	}
	public String getUnitaMisuraTempo() {
		return unitaMisuraTempo;
	}
	public void setNumeratore(Double numeratore) {
		this.numeratore = numeratore;
	}
	public Double getNumeratore() {
		return numeratore;
	}
	public void setDenominatore(Double denominatore) {
		this.denominatore = denominatore;
	}
	public Double getDenominatore() {
		return denominatore;
	}
	public void setValoreRif(Double valoreRif) {
		this.valoreRif = valoreRif;
	}
	public Double getValoreRif() {
		return valoreRif;
	}
	public void setFlgVoceStraordinaria(Boolean flgVoceStraordinaria) {
		this.flgVoceStraordinaria = flgVoceStraordinaria;
	}
	public Boolean getFlgVoceStraordinaria() {
		return flgVoceStraordinaria;
	}

	public void setIdDocDettaglio(Long idDocDettaglio) {
		this.idDocDettaglio = idDocDettaglio;
	}
	public Long getIdDocDettaglio() {
		return idDocDettaglio;
	}
	
	public void setTipoVoceSpec(CdtDTOPkLite tipoVoceSpec) {
		this.tipoVoceSpec = tipoVoceSpec;
	}
	public CdtDTOPkLite getTipoVoceSpec() {
		return tipoVoceSpec;
	}
	public void setDesAggiuntiva(String desAggiuntiva) {
		this.desAggiuntiva = desAggiuntiva;
	}
	public String getDesAggiuntiva() {
		return desAggiuntiva;
	}
	public void setIva(CdtDTOPkLite iva) {
		this.iva = iva;
	}
	public CdtDTOPkLite getIva() {
		return iva;
	}
	/**
	 * strTipoIns is not derived from flgInserimento; setting one leaves the other untouched.
	 */
	public void setStrTipoIns(String strTipoIns) {
		this.strTipoIns = strTipoIns;
	}
	public String getStrTipoIns() {
		return strTipoIns;
	}

}
