/*
 * Holds, on a CdtDTOLogBase, one CdtDTOPkLite reference plus a main group of code, date, flag,
 * count and amount fields and a second group of string and date fields, as its own comments mark
 * them. All state is boxed or reference typed and set only through plain setters, with no checks
 * or derived values, so every field reads null until assigned. The getters hand back the stored
 * objects, so the mutable Date and ArrayList fields are shared with whoever set them.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.ArrayList;
import java.util.Date;

public class GpxDTOInpsdenazCustom extends CdtDTOLogBase {
	
	//id
	private CdtDTOPkLite uniemens;

	//principale
	private String codMatricolaaz;
	/**
	 * Date is mutable and stored by reference; changing the passed object after setDtaEsec changes
	 * this field too.
	 */
	private Date dtaEsec;
	/**
	 * Boolean flags can be null as well as true or false; code that unboxes one, as in an if test,
	 * throws NullPointerException when it is unset.
	 */
	private Boolean flgTrattquotalav;
	private Integer qtaLav;
	private Integer qtaForzaaz;
	private Integer qtaDenind;
	/**
	 * Amounts are Double, so sums of them carry binary rounding; nothing here ties the two totals
	 * to each other.
	 */
	private Double impTotadeb;
	private Double impTotacred;
	/**
	 * Year and month are separate Integers with no range check, so a month of 13 or zero is stored
	 * as given.
	 */
	private Integer qtaAnnoden;
	private Integer qtaMeseden;
	private Boolean flgEsporta;
 	private Boolean flgElimina;
	/**
	 * The list and the Integer beside it are separate fields; setting one does not update or check
	 * the other.
	 */
	private ArrayList<CdtDTOPkLite> tipoComposizioneLst;
	private Integer tipoComposizione;
	
	//regolarizzazione INPS
	private String codTiporegolarizz;
	private String codEnteredattore;
	private Date dtaAtto;
	private String codIdatto;
	private String codIdinvioattoinps;
	
	
	

	public GpxDTOInpsdenazCustom() {
		super();
	}

	public void setUniemens(CdtDTOPkLite uniemens) {
		this.uniemens = uniemens;
	}
	public CdtDTOPkLite getUniemens() {
		return uniemens;
	}
	public void setCodMatricolaaz(String codMatricolaaz) {
		this.codMatricolaaz = codMatricolaaz;
	}
	public String getCodMatricolaaz() {
		return codMatricolaaz;
	}
	public void setDtaEsec(Date dtaEsec) {
		this.dtaEsec = dtaEsec;
	}
	public Date getDtaEsec() {
		return dtaEsec;
	}
	public void setFlgTrattquotalav(Boolean flgTrattquotalav) {
		this.flgTrattquotalav = flgTrattquotalav;
	}
	public Boolean getFlgTrattquotalav() {
		return flgTrattquotalav;
	}
	public void setQtaLav(Integer qtaLav) {
		this.qtaLav = qtaLav;
	}
	public Integer getQtaLav() {
		return qtaLav;
	}
	public void setQtaForzaaz(Integer qtaForzaaz) {
		this.qtaForzaaz = qtaForzaaz;
	}
	public Integer getQtaForzaaz() {
		return qtaForzaaz;
	}
	public void setQtaDenind(Integer qtaDenind) {
		this.qtaDenind = qtaDenind;
	}
	public Integer getQtaDenind() {
		return qtaDenind;
	}
	public void setImpTotadeb(Double impTotadeb) {
		this.impTotadeb = impTotadeb;
	}
	public Double getImpTotadeb() {
		return impTotadeb;
	}
	public void setImpTotacred(Double impTotacred) {
		this.impTotacred = impTotacred;
	}
	public Double getImpTotacred() {
		return impTotacred;
	}
	public void setQtaAnnoden(Integer qtaAnnoden) {
		this.qtaAnnoden = qtaAnnoden;
	}
	public Integer getQtaAnnoden() {
		return qtaAnnoden;
	}
	public void setQtaMeseden(Integer qtaMeseden) {
		this.qtaMeseden = qtaMeseden;
	}
	public Integer getQtaMeseden() {
		return qtaMeseden;
	}
	public void setFlgEsporta(Boolean flgEsporta) {
		this.flgEsporta = flgEsporta;
	}
	public Boolean getFlgEsporta() {
		return flgEsporta;
	}
	public void setFlgElimina(Boolean flgElimina) {
		this.flgElimina = flgElimina;
	}
	public Boolean getFlgElimina() {
		return flgElimina;
	}
	public void setTipoComposizioneLst(ArrayList<CdtDTOPkLite> tipoComposizioneLst) {
		this.tipoComposizioneLst = tipoComposizioneLst;
	}
	public ArrayList<CdtDTOPkLite> getTipoComposizioneLst() {
		return tipoComposizioneLst;
	}
	public void setTipoComposizione(Integer tipoComposizione) {
		this.tipoComposizione = tipoComposizione;
	}
	public Integer getTipoComposizione() {
		return tipoComposizione;
	}

	public void setCodTiporegolarizz(String codTiporegolarizz) {
		this.codTiporegolarizz = codTiporegolarizz;
	}

	public String getCodTiporegolarizz() {
		return codTiporegolarizz;
	}

	public void setCodEnteredattore(String codEnteredattore) {
		this.codEnteredattore = codEnteredattore;
	}

	public String getCodEnteredattore() {
		return codEnteredattore;
	}

	public void setDtaAtto(Date dtaAtto) {
		this.dtaAtto = dtaAtto;
	}

	public Date getDtaAtto() {
		return dtaAtto;
	}

	public void setCodIdatto(String codIdatto) {
		this.codIdatto = codIdatto;
	}

	public String getCodIdatto() {
		return codIdatto;
	}

	public void setCodIdinvioattoinps(String codIdinvioattoinps) {
		this.codIdinvioattoinps = codIdinvioattoinps;
	}

	public String getCodIdinvioattoinps() {
		return codIdinvioattoinps;
	}
	
}
