/*
 * Carries the options of one payment-list print request: the entity and its description, the
 * selected elaborations, bank and grouping choices, payment-type switches and the report name. It
 * only stores values, with every setter keeping what it is given and every getter returning it
 * unchanged, so any combining or checking of these options happens in the code that reads this
 * object.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

public class GpxDTOStampaElencoPagCustom {
	/**
	 * Long wrappers such as enteaz, idBanca and idRaggruppamento stay null when not supplied,
	 * unlike the boolean flags below.
	 */
	private Long enteaz;
	private String desEnte;
	private String desElabToPrint;
	private String desTpRaggr;
	/**
	 * Primitive booleans default to false, so an option that is never set reads as off rather than
	 * null; the skip switches and payment-type switches below follow the same rule.
	 */
	private boolean flgCopertina;
	private boolean flgSaltaFirma;
	private boolean flgSaltaRaggr;
	private boolean flgSaltaBanca;
	private boolean flgSaltaTipPag;
	/**
	 * There is one switch per payment type; the tipiPag string is a separate field, and nothing
	 * here keeps it in step with these five flags.
	 */
	private boolean tipoPagContanti;
	private boolean tipoPagConto;
	private boolean tipoPagDeposito;
	private boolean tipoPagDelega;
	private boolean tipoPagAssegno;
	private String tipiPag;
	/**
	 * The list is stored by reference and is null until set, so callers must handle a missing
	 * selection; changes made through the returned list reach this object.
	 */
	private List<Long> elabSelezionate;
	/**
	 * idBanca and qualeBanca are set independently, and neither setter touches the other value.
	 */
	private Long idBanca;
	private String qualeBanca;
	/**
	 * tipoRaggruppamento and idRaggruppamento, like desTpRaggr above, are independent fields, with
	 * no check that they describe the same grouping.
	 */
	private String tipoRaggruppamento;
	private Long idRaggruppamento;
	private String netPos;
	private String nomeReport;


	public void setEnteaz(Long enteaz) {
		this.enteaz = enteaz;
	}
	public Long getEnteaz() {
		return enteaz;
	}


	public void setDesEnte(String desEnte) {
		this.desEnte = desEnte;
	}
	public String getDesEnte() {
		return desEnte;
	}


	public void setDesElabToPrint(String desElabToPrint) {
		this.desElabToPrint = desElabToPrint;
	}
	public String getDesElabToPrint() {
		return desElabToPrint;
	}


	public void setDesTpRaggr(String desTpRaggr) {
		this.desTpRaggr = desTpRaggr;
	}
	public String getDesTpRaggr() {
		return desTpRaggr;
	}


	public void setFlgCopertina(boolean flgCopertina) {
		this.flgCopertina = flgCopertina;
	}
	public boolean isFlgCopertina() {
		return flgCopertina;
	}


	public void setFlgSaltaFirma(boolean flgSaltaFirma) {
		this.flgSaltaFirma = flgSaltaFirma;
	}
	public boolean isFlgSaltaFirma() {
		return flgSaltaFirma;
	}


	public void setFlgSaltaRaggr(boolean flgSaltaRaggr) {
		this.flgSaltaRaggr = flgSaltaRaggr;
	}
	public boolean isFlgSaltaRaggr() {
		return flgSaltaRaggr;
	}


	public void setFlgSaltaBanca(boolean flgSaltaBanca) {
		this.flgSaltaBanca = flgSaltaBanca;
	}
	public boolean isFlgSaltaBanca() {
		return flgSaltaBanca;
	}


	public void setFlgSaltaTipPag(boolean flgSaltaTipPag) {
		this.flgSaltaTipPag = flgSaltaTipPag;
	}
	public boolean isFlgSaltaTipPag() {
		return flgSaltaTipPag;
	}


	public void setTipoPagContanti(boolean tipoPagContanti) {
		this.tipoPagContanti = tipoPagContanti;
	}
	public boolean isTipoPagContanti() {
		return tipoPagContanti;
	}


	public void setTipoPagConto(boolean tipoPagConto) {
		this.tipoPagConto = tipoPagConto;
	}
	public boolean isTipoPagConto() {
		return tipoPagConto;
	}


	public void setTipoPagDeposito(boolean tipoPagDeposito) {
		this.tipoPagDeposito = tipoPagDeposito;
	}
	public boolean isTipoPagDeposito() {
		return tipoPagDeposito;
	}


	public void setTipoPagDelega(boolean tipoPagDelega) {
		this.tipoPagDelega = tipoPagDelega;
	}
	public boolean isTipoPagDelega() {
		return tipoPagDelega;
	}


	public void setTipoPagAssegno(boolean tipoPagAssegno) {
		this.tipoPagAssegno = tipoPagAssegno;
	}
	public boolean isTipoPagAssegno() {
		return tipoPagAssegno;
	}


	public void setTipiPag(String tipiPag) {
		this.tipiPag = tipiPag;
	}
	public String getTipiPag() {
		return tipiPag;
	}


	public void setElabSelezionate(List<Long> elabSelezionate) {
		this.elabSelezionate = elabSelezionate;
	}
	public List<Long> getElabSelezionate() {
		return elabSelezionate;
	}


	public void setIdBanca(Long idBanca) {
		this.idBanca = idBanca;
	}
	public Long getIdBanca() {
		return idBanca;
	}


	public void setQualeBanca(String qualeBanca) {
		this.qualeBanca = qualeBanca;
	}
	public String getQualeBanca() {
		return qualeBanca;
	}


	public void setTipoRaggruppamento(String tipoRaggruppamento) {
		this.tipoRaggruppamento = tipoRaggruppamento;
	}
	public String getTipoRaggruppamento() {
		return tipoRaggruppamento;
	}


	public void setIdRaggruppamento(Long idRaggruppamento) {
		this.idRaggruppamento = idRaggruppamento;
	}
	public Long getIdRaggruppamento() {
		return idRaggruppamento;
	}


	public void setNetPos(String netPos) {
		this.netPos = netPos;
	}
	public String getNetPos() {
		return netPos;
	}


	public void setNomeReport(String nomeReport) {
		this.nomeReport = nomeReport;
	}
	public String getNomeReport() {
		return nomeReport;
	}
}
