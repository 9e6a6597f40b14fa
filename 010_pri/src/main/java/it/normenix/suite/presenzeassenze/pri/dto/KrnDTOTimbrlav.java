/*
 * Holds one record made of several java.util.Date values, codes, flags and references as mutable
 * properties on CdtDTOLogBase. Three fields are paired with an "orig" counterpart: codEu with
 * codEuorig, dtaTimbratura with dtaTimborig, and cautimbra with cautimbraorig. No code here copies
 * a current value into its counterpart, so keeping the earlier value is up to the caller.
 * orolobadge is held whole as KrnDTOOrolobadge; every other reference is a CdtDTOPkLite.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.KrnDTOOrolobadge;

import java.util.Date;

public class KrnDTOTimbrlav extends CdtDTOLogBase {
	/**
	 * java.util.Date is mutable, and these setters and getters pass the same instance through.
	 * Changing a Date returned by getDtaOffset, getDtaTimbratura or getDtaTimborig therefore
	 * changes the value held inside this object too.
	 */
	private Date dtaOffset;
	/**
	 * qtaGgoffset and qtaOrder are Integer and stay null until set, so code that sorts or adds by
	 * them must handle the null case.
	 */
	private Integer qtaGgoffset;
	private String codEuorig;
	private String desTracciabilita;
	/**
	 * flgAnnullata and flgInsautomatico are Boolean, so a test such as if (getFlgAnnullata())
	 * throws NullPointerException while the flag is unset.
	 */
	private Boolean flgAnnullata;
	private Integer qtaOrder;
	private String codEu;
	private Date dtaTimbratura;
	private Date dtaTimborig;
	private Boolean flgInsautomatico;
	/**
	 * cartellino here is only a CdtDTOPkLite, unlike KrnDTOPrestDiPer, where cartellino holds a
	 * full KrnDTOCartellino.
	 */
	private CdtDTOPkLite cartellino;
	private CdtDTOPkLite errore;
	private KrnDTOOrolobadge orolobadge;
	private CdtDTOPkLite cautimbra;
	private CdtDTOPkLite cautimbraorig;
	private CdtDTOPkLite autortimb;

	public void setDtaOffset(Date dtaOffset) { this.dtaOffset = dtaOffset; }
	public Date getDtaOffset() { return this.dtaOffset; }
	public void setQtaGgoffset(Integer qtaGgoffset) { this.qtaGgoffset = qtaGgoffset; }
	public Integer getQtaGgoffset() { return this.qtaGgoffset; }
	public void setCodEuorig(String codEuorig) { this.codEuorig = codEuorig; }
	public String getCodEuorig() { return this.codEuorig; }
	public void setDesTracciabilita(String desTracciabilita) { this.desTracciabilita = desTracciabilita; }
	public String getDesTracciabilita() { return this.desTracciabilita; }
	public void setFlgAnnullata(Boolean flgAnnullata) { this.flgAnnullata = flgAnnullata; }
	public Boolean getFlgAnnullata() { return this.flgAnnullata; }
	public void setQtaOrder(Integer qtaOrder) { this.qtaOrder = qtaOrder; }
	public Integer getQtaOrder() { return this.qtaOrder; }
	public void setCodEu(String codEu) { this.codEu = codEu; }
	public String getCodEu() { return this.codEu; }
	public void setDtaTimbratura(Date dtaTimbratura) { this.dtaTimbratura = dtaTimbratura; }
	public Date getDtaTimbratura() { return this.dtaTimbratura; }
	public void setDtaTimborig(Date dtaTimborig) { this.dtaTimborig = dtaTimborig; }
	public Date getDtaTimborig() { return this.dtaTimborig; }
	public void setFlgInsautomatico(Boolean flgInsautomatico) { this.flgInsautomatico = flgInsautomatico; }
	public Boolean getFlgInsautomatico() { return this.flgInsautomatico; }
	public void setCartellino(CdtDTOPkLite cartellino) { this.cartellino = cartellino; }
	public CdtDTOPkLite getCartellino() { return this.cartellino; }
	public void setErrore(CdtDTOPkLite errore) { this.errore = errore; }
	public CdtDTOPkLite getErrore() { return this.errore; }
	public void setOrolobadge(KrnDTOOrolobadge orolobadge) { this.orolobadge = orolobadge; }
	public KrnDTOOrolobadge getOrolobadge() { return this.orolobadge; }
	public void setCautimbra(CdtDTOPkLite cautimbra) { this.cautimbra = cautimbra; }
	public CdtDTOPkLite getCautimbra() { return this.cautimbra; }
	public void setCautimbraorig(CdtDTOPkLite cautimbraorig) { this.cautimbraorig = cautimbraorig; }
	public CdtDTOPkLite getCautimbraorig() { return this.cautimbraorig; }
	public void setAutortimb(CdtDTOPkLite autortimb) { this.autortimb = autortimb; }
	public CdtDTOPkLite getAutortimb() { return this.autortimb; }
}
