/*
 * Holds one expense-type record as plain mutable state: string codes and descriptions, seven
 * Boolean flags, a quantity, a VAT percentage and links to a voce and an ente object. There is no
 * logic between members. Each setter stores its argument unchanged, and each getter returns the
 * stored reference, so any value, including null, reads back exactly as it was written.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;

/**
 * Describes a tipo spesa: codes, three descriptions, behaviour flags, quantity, VAT percentage,
 * and the linked voce and ente.
 */
public class GpxDTOMttpspesa extends CdtDTOLogBase {
  	/**
  	 * The seven string fields start null and have no length, format or trimming rules here, so an
  	 * empty or padded code is kept as given.
  	 */
  	private String  codTpSpesa;
  	private String  desTpSpesa;
  	private String  desTpSpesa2;
  	private String  desTpSpesa3;
  	private String  codSpesaCon;
	private String  codUmTpspesa;
	private String  codAddebitoDip;
	/**
	 * These six flags start at false, so a fresh instance reads false instead of null. Setters
	 * still accept null.
	 */
	private Boolean flgSoggContrMaxDett = false;
	private Boolean flgSoggContrMax = false;
	private Boolean flgImpUnitario = false;
	private Boolean flgCritAppl = false;
	private Boolean flgRimborsabile = false;
	private Boolean flgProposta = false;
	/**
	 * This flag has no initial value and is null until it is set, unlike the flags above. Unboxing
	 * it without a check can throw.
	 */
	private Boolean flgNumImpDaFasce;
  	/**
  	 * qtaOrdine and percIva are wrappers that stay null until set.
  	 */
  	private Long    qtaOrdine;
	private Double  percIva;

	private GpxDTOVoce voce;
 	private GpxDTOEnteaz ente;
	
	public String getCodTpSpesa() {
		return codTpSpesa;
	}
	public void setCodTpSpesa(String codTpSpesa) {
		this.codTpSpesa = codTpSpesa;
	}
	public String getDesTpSpesa() {
		return desTpSpesa;
	}
	public void setDesTpSpesa(String desTpSpesa) {
		this.desTpSpesa = desTpSpesa;
	}
	public String getDesTpSpesa2() {
		return desTpSpesa2;
	}
	public void setDesTpSpesa2(String desTpSpesa2) {
		this.desTpSpesa2 = desTpSpesa2;
	}
	public String getDesTpSpesa3() {
		return desTpSpesa3;
	}
	public void setDesTpSpesa3(String desTpSpesa3) {
		this.desTpSpesa3 = desTpSpesa3;
	}
	public String getCodSpesaCon() {
		return codSpesaCon;
	}
	public void setCodSpesaCon(String codSpesaCon) {
		this.codSpesaCon = codSpesaCon;
	}
	public String getCodUmTpspesa() {
		return codUmTpspesa;
	}
	public void setCodUmTpspesa(String codUmTpspesa) {
		this.codUmTpspesa = codUmTpspesa;
	}
	public String getCodAddebitoDip() {
		return codAddebitoDip;
	}
	public void setCodAddebitoDip(String codAddebitoDip) {
		this.codAddebitoDip = codAddebitoDip;
	}
	/**
	 * The flag getters hand back whatever the last setter stored, so a defaulted flag reads false
	 * only until a setter passes null.
	 */
	public Boolean getFlgSoggContrMaxDett() {
		return flgSoggContrMaxDett;
	}
	public void setFlgSoggContrMaxDett(Boolean flgSoggContrMaxDett) {
		this.flgSoggContrMaxDett = flgSoggContrMaxDett;
	}
	public Boolean getFlgSoggContrMax() {
		return flgSoggContrMax;
	}
	public void setFlgSoggContrMax(Boolean flgSoggContrMax) {
		this.flgSoggContrMax = flgSoggContrMax;
	}
	public Boolean getFlgImpUnitario() {
		return flgImpUnitario;
	}
	public void setFlgImpUnitario(Boolean flgImpUnitario) {
		this.flgImpUnitario = flgImpUnitario;
	}
	public Boolean getFlgCritAppl() {
		return flgCritAppl;
	}
	public void setFlgCritAppl(Boolean flgCritAppl) {
		this.flgCritAppl = flgCritAppl;
	}
	public Boolean getFlgRimborsabile() {
		return flgRimborsabile;
	}
	public void setFlgRimborsabile(Boolean flgRimborsabile) {
		this.flgRimborsabile = flgRimborsabile;
	}
	public Boolean getFlgProposta() {
		return flgProposta;
	}
	public void setFlgProposta(Boolean flgProposta) {
		this.flgProposta = flgProposta;
	}
	/**
	 * The getter returns the field as is, so null is not mapped to false here; only a value set
	 * through the setter becomes true or false.
	 */
	public Boolean getFlgNumImpDaFasce() {
		return flgNumImpDaFasce;
	}
	public void setFlgNumImpDaFasce(Boolean flgNumImpDaFasce) {
		this.flgNumImpDaFasce = flgNumImpDaFasce;
	}
	public Long getQtaOrdine() {
		return qtaOrdine;
	}
	/**
	 * The setter does no range check, so zero or a negative quantity is stored unchanged.
	 */
	public void setQtaOrdine(Long qtaOrdine) {
		this.qtaOrdine = qtaOrdine;
	}
	public Double getPercIva() {
		return percIva;
	}
	/**
	 * Any Double is accepted, including negatives, NaN or values above 100, with no rounding, and
	 * it reads back exactly as written.
	 */
	public void setPercIva(Double percIva) {
		this.percIva = percIva;
	}
	public GpxDTOVoce getVoce() {
		return voce;
	}
	/**
	 * The setter keeps the caller's object itself rather than a copy, so later changes made
	 * through either reference show up in this DTO.
	 */
	public void setVoce(GpxDTOVoce voce) {
		this.voce = voce;
	}
	public GpxDTOEnteaz getEnte() {
		return ente;
	}
	/**
	 * The ente link is held by reference in the same way, and it stays null until this setter is
	 * called.
	 */
	public void setEnte(GpxDTOEnteaz ente) {
		this.ente = ente;
	}




}
