/*
 * Holds one row of data built around a GpxDTORaplav reference: flat identity fields, two
 * An1DTOAnagrafeUnica references, date pairs, codes, percentages, sending fields and a block of
 * Perm-suffixed fields. It extends CdtDTOLogBase and adds only private fields with plain
 * accessors, so nothing ties the fields together and the bean keeps whatever callers set, null
 * included. Fields that look related, such as numMatricola next to raplav or numMatricolaPerm, are
 * independent: setting one never updates, clears or checks another. Callers that fill this bean
 * must keep those copies consistent themselves, and readers must not assume one implies another.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;

import java.util.Date;

public class GpxDTOWrapperGestPermL104Custom extends CdtDTOLogBase {

	/**
	 * The object reference is stored as given, so changes made through it elsewhere show in this
	 * bean; it may be null while the flat identity fields below are set.
	 */
	private GpxDTORaplav raplav;
		
	/**
	 * Flat values kept beside raplav; no accessor syncs them with it, so the caller keeps them
	 * consistent if both are filled.
	 */
	private Integer numMatricola;
	private String nominativo;
	private String codFiscale;	
	
	/**
	 * Null until set; because it is an Integer, comparing two of these with == compares references
	 * outside the small range Java caches, so equals should be used.
	 */
	private Integer codIdpermesso;
	
	
	/**
	 * Two separate references; anagUnicaFam and nominativoFam are set independently, so filling
	 * one leaves the other unchanged.
	 */
	private An1DTOAnagrafeUnica anagUnica;
	private An1DTOAnagrafeUnica anagUnicaFam;
	private String nominativoFam;
	/**
	 * Mutable java.util.Date objects stored by reference, and nothing checks that dtaInizio is not
	 * after dtaFine.
	 */
	private Date dtaInizio;		
	private Date dtaFine;	
	private String codInquadramento;
	private String codDurata;
	
	private String codTipocontratto;
	private String codTipoparttime;
	/**
	 * Double with no range check, so 50.0 and 0.5 are both stored unchanged; the scale is whatever
	 * the code that reads it expects.
	 */
	private Double prcParttime;
	
	/**
	 * flgAvvsede and qtaAnnoavvsede are set separately, so a count may be present while the flag
	 * is false or null.
	 */
	private Boolean flgAvvsede;
	private Integer qtaAnnoavvsede;
	
	/**
	 * flgTrasfpt gates nothing: codTrasfpt, prcParttimetpt and the tpt date pair keep their values
	 * when the flag is set to false.
	 */
	private Boolean flgTrasfpt;
	private String codTrasfpt;
	private Double prcParttimetpt;
	private Date dtaIniziotpt;
	private Date dtaFinetpt;
	
	/**
	 * The same holds for flgTrasfft and its date pair.
	 */
	private Boolean flgTrasfft;
	private Date dtaIniziotft;
	private Date dtaFinetft;
	
	/**
	 * flgFamiliare gates nothing in this class; codIdfamiliare and the codes below keep their
	 * values whatever the flag holds, so readers must check the flag themselves.
	 */
	private Boolean flgFamiliare;
	private Integer codIdfamiliare;
	private String codFamiliarepa;
	private String codParenteladip;
	private String codMot3grado;
	private Boolean flgFiglio3anni;
	
	
	private String codAltperm;
	private String codAltmot3grado;
	/**
	 * Flag and text pairs such as flgAltdippubbl with desAltdenompa, or flgFamdippubbl with
	 * desDenompafamdp, are stored apart, so text can remain after its flag turns false.
	 */
	private Boolean flgAltdippubbl;
	private String desAltdenompa;
	private Boolean flgFamdippubbl;
	private String desDenompafamdp;
	private String codDuratafamdp;
	
	private String codTipodisabilita;
	
	/**
	 * Integer count that is null when unset; no lower or upper bound is enforced.
	 */
	private Integer qtaAnnorev;
	
	/**
	 * qtaOre is kept whatever flgGiorno holds; the bean neither clears nor derives one from the
	 * other, and all three may be null.
	 */
	private Date dtaPermesso;
	private Boolean flgGiorno;
	private Double qtaOre;
	
	/**
	 * flgInvio, dtaInvio and desErroreinvio are stored separately; the bean neither requires
	 * dtaInvio when flgInvio is true nor clears desErroreinvio when the others change.
	 */
	private Boolean flgInvio;	
	private Date dtaInvio;
	private String desErroreinvio;
	
	
	/**
	 * A second identity block, separate from numMatricola, nominativo and codFiscale above, so one
	 * row can carry different values in each.
	 */
	private Integer numMatricolaPerm;
	private String nominativoPerm;
	private String codFiscalePerm;
	private String desNominativofamPerm;	
	/**
	 * Holds a Boolean, unlike the String des fields around it, so callers read it as true, false
	 * or null and not as text.
	 */
	private Boolean desEsitoPerm;
	/**
	 * Three independent Strings; the bean neither joins them nor keeps just one.
	 */
	private String desSuccessoPerm;	
	private String desWarningPerm;
	private String desErroriPerm;
	private String desIdRelPerm;
	
	/**
	 * Stored alone: none is computed from desErroriPerm or from the others, so flgErrorePerm can
	 * disagree with whether desErroriPerm holds text.
	 */
	private Boolean flgErrorePerm;	
	private Boolean flgSimulaPerm;
	private Boolean flgErrFull;		
	
	
	
	
	/**
	 * Keeps the caller's reference without a copy, as every object-typed setter here does.
	 */
	public void setRaplav(GpxDTORaplav raplav) {
		this.raplav = raplav;
	}

	public GpxDTORaplav getRaplav() {
		return raplav;
	}

	public void setCodIdpermesso(Integer codIdpermesso) {
		this.codIdpermesso = codIdpermesso;
	}

	public Integer getCodIdpermesso() {
		return codIdpermesso;
	}

	public void setAnagUnica(An1DTOAnagrafeUnica anagUnica) {
		this.anagUnica = anagUnica;
	}

	public An1DTOAnagrafeUnica getAnagUnica() {
		return anagUnica;
	}

	public void setAnagUnicaFam(An1DTOAnagrafeUnica anagUnicaFam) {
		this.anagUnicaFam = anagUnicaFam;
	}

	public An1DTOAnagrafeUnica getAnagUnicaFam() {
		return anagUnicaFam;
	}

	/**
	 * Stores the Date itself, so a later setTime by the caller changes this bean's value too.
	 */
	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	/**
	 * Returns the stored Date, not a copy, so a change made through the result alters the bean.
	 */
	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setCodInquadramento(String codInquadramento) {
		this.codInquadramento = codInquadramento;
	}

	public String getCodInquadramento() {
		return codInquadramento;
	}

	public void setCodDurata(String codDurata) {
		this.codDurata = codDurata;
	}

	public String getCodDurata() {
		return codDurata;
	}

	public void setCodTipocontratto(String codTipocontratto) {
		this.codTipocontratto = codTipocontratto;
	}

	public String getCodTipocontratto() {
		return codTipocontratto;
	}

	public void setCodTipoparttime(String codTipoparttime) {
		this.codTipoparttime = codTipoparttime;
	}

	public String getCodTipoparttime() {
		return codTipoparttime;
	}

	/**
	 * Accepts null, negative values or values above 100 unchanged.
	 */
	public void setPrcParttime(Double prcParttime) {
		this.prcParttime = prcParttime;
	}

	public Double getPrcParttime() {
		return prcParttime;
	}

	public void setFlgAvvsede(Boolean flgAvvsede) {
		this.flgAvvsede = flgAvvsede;
	}

	public Boolean getFlgAvvsede() {
		return flgAvvsede;
	}

	public void setQtaAnnoavvsede(Integer qtaAnnoavvsede) {
		this.qtaAnnoavvsede = qtaAnnoavvsede;
	}

	public Integer getQtaAnnoavvsede() {
		return qtaAnnoavvsede;
	}

	public void setFlgTrasfpt(Boolean flgTrasfpt) {
		this.flgTrasfpt = flgTrasfpt;
	}

	public Boolean getFlgTrasfpt() {
		return flgTrasfpt;
	}

	public void setCodTrasfpt(String codTrasfpt) {
		this.codTrasfpt = codTrasfpt;
	}

	public String getCodTrasfpt() {
		return codTrasfpt;
	}

	public void setPrcParttimetpt(Double prcParttimetpt) {
		this.prcParttimetpt = prcParttimetpt;
	}

	public Double getPrcParttimetpt() {
		return prcParttimetpt;
	}

	public void setDtaIniziotpt(Date dtaIniziotpt) {
		this.dtaIniziotpt = dtaIniziotpt;
	}

	public Date getDtaIniziotpt() {
		return dtaIniziotpt;
	}

	public void setDtaFinetpt(Date dtaFinetpt) {
		this.dtaFinetpt = dtaFinetpt;
	}

	public Date getDtaFinetpt() {
		return dtaFinetpt;
	}

	public void setFlgTrasfft(Boolean flgTrasfft) {
		this.flgTrasfft = flgTrasfft;
	}

	public Boolean getFlgTrasfft() {
		return flgTrasfft;
	}

	public void setDtaIniziotft(Date dtaIniziotft) {
		this.dtaIniziotft = dtaIniziotft;
	}

	public Date getDtaIniziotft() {
		return dtaIniziotft;
	}

	public void setDtaFinetft(Date dtaFinetft) {
		this.dtaFinetft = dtaFinetft;
	}

	public Date getDtaFinetft() {
		return dtaFinetft;
	}

	public void setFlgFamiliare(Boolean flgFamiliare) {
		this.flgFamiliare = flgFamiliare;
	}

	public Boolean getFlgFamiliare() {
		return flgFamiliare;
	}

	public void setCodIdfamiliare(Integer codIdfamiliare) {
		this.codIdfamiliare = codIdfamiliare;
	}

	public Integer getCodIdfamiliare() {
		return codIdfamiliare;
	}

	public void setCodFamiliarepa(String codFamiliarepa) {
		this.codFamiliarepa = codFamiliarepa;
	}

	public String getCodFamiliarepa() {
		return codFamiliarepa;
	}

	public void setCodParenteladip(String codParenteladip) {
		this.codParenteladip = codParenteladip;
	}

	public String getCodParenteladip() {
		return codParenteladip;
	}

	public void setCodMot3grado(String codMot3grado) {
		this.codMot3grado = codMot3grado;
	}

	public String getCodMot3grado() {
		return codMot3grado;
	}

	public void setFlgFiglio3anni(Boolean flgFiglio3anni) {
		this.flgFiglio3anni = flgFiglio3anni;
	}

	public Boolean getFlgFiglio3anni() {
		return flgFiglio3anni;
	}

	public void setCodAltperm(String codAltperm) {
		this.codAltperm = codAltperm;
	}

	public String getCodAltperm() {
		return codAltperm;
	}

	public void setCodAltmot3grado(String codAltmot3grado) {
		this.codAltmot3grado = codAltmot3grado;
	}

	public String getCodAltmot3grado() {
		return codAltmot3grado;
	}

	public void setFlgAltdippubbl(Boolean flgAltdippubbl) {
		this.flgAltdippubbl = flgAltdippubbl;
	}

	public Boolean getFlgAltdippubbl() {
		return flgAltdippubbl;
	}

	public void setDesAltdenompa(String desAltdenompa) {
		this.desAltdenompa = desAltdenompa;
	}

	public String getDesAltdenompa() {
		return desAltdenompa;
	}

	public void setFlgFamdippubbl(Boolean flgFamdippubbl) {
		this.flgFamdippubbl = flgFamdippubbl;
	}

	public Boolean getFlgFamdippubbl() {
		return flgFamdippubbl;
	}

	public void setDesDenompafamdp(String desDenompafamdp) {
		this.desDenompafamdp = desDenompafamdp;
	}

	public String getDesDenompafamdp() {
		return desDenompafamdp;
	}

	public void setCodDuratafamdp(String codDuratafamdp) {
		this.codDuratafamdp = codDuratafamdp;
	}

	public String getCodDuratafamdp() {
		return codDuratafamdp;
	}

	public void setCodTipodisabilita(String codTipodisabilita) {
		this.codTipodisabilita = codTipodisabilita;
	}

	public String getCodTipodisabilita() {
		return codTipodisabilita;
	}

	public void setQtaAnnorev(Integer qtaAnnorev) {
		this.qtaAnnorev = qtaAnnorev;
	}

	public Integer getQtaAnnorev() {
		return qtaAnnorev;
	}

	/**
	 * Sets only numMatricola; raplav and numMatricolaPerm are left as they were.
	 */
	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	public String getCodFiscale() {
		return codFiscale;
	}

	public void setDtaPermesso(Date dtaPermesso) {
		this.dtaPermesso = dtaPermesso;
	}

	public Date getDtaPermesso() {
		return dtaPermesso;
	}

	public void setFlgGiorno(Boolean flgGiorno) {
		this.flgGiorno = flgGiorno;
	}

	public Boolean getFlgGiorno() {
		return flgGiorno;
	}

	/**
	 * A Double, so a value such as 1.5 keeps its fraction; reading a null through unboxing throws
	 * NullPointerException.
	 */
	public void setQtaOre(Double qtaOre) {
		this.qtaOre = qtaOre;
	}

	public Double getQtaOre() {
		return qtaOre;
	}

	public void setFlgInvio(Boolean flgInvio) {
		this.flgInvio = flgInvio;
	}

	public Boolean getFlgInvio() {
		return flgInvio;
	}

	public void setDtaInvio(Date dtaInvio) {
		this.dtaInvio = dtaInvio;
	}

	public Date getDtaInvio() {
		return dtaInvio;
	}

	public void setDesErroreinvio(String desErroreinvio) {
		this.desErroreinvio = desErroreinvio;
	}

	public String getDesErroreinvio() {
		return desErroreinvio;
	}

	public void setNumMatricolaPerm(Integer numMatricolaPerm) {
		this.numMatricolaPerm = numMatricolaPerm;
	}

	public Integer getNumMatricolaPerm() {
		return numMatricolaPerm;
	}

	public void setNominativoPerm(String nominativoPerm) {
		this.nominativoPerm = nominativoPerm;
	}

	public String getNominativoPerm() {
		return nominativoPerm;
	}

	public void setCodFiscalePerm(String codFiscalePerm) {
		this.codFiscalePerm = codFiscalePerm;
	}

	public String getCodFiscalePerm() {
		return codFiscalePerm;
	}

	public void setDesNominativofamPerm(String desNominativofamPerm) {
		this.desNominativofamPerm = desNominativofamPerm;
	}

	public String getDesNominativofamPerm() {
		return desNominativofamPerm;
	}

	public void setDesEsitoPerm(Boolean desEsitoPerm) {
		this.desEsitoPerm = desEsitoPerm;
	}

	public Boolean getDesEsitoPerm() {
		return desEsitoPerm;
	}

	public void setDesSuccessoPerm(String desSuccessoPerm) {
		this.desSuccessoPerm = desSuccessoPerm;
	}

	public String getDesSuccessoPerm() {
		return desSuccessoPerm;
	}

	public void setDesWarningPerm(String desWarningPerm) {
		this.desWarningPerm = desWarningPerm;
	}

	public String getDesWarningPerm() {
		return desWarningPerm;
	}

	public void setDesErroriPerm(String desErroriPerm) {
		this.desErroriPerm = desErroriPerm;
	}

	public String getDesErroriPerm() {
		return desErroriPerm;
	}

	public void setDesIdRelPerm(String desIdRelPerm) {
		this.desIdRelPerm = desIdRelPerm;
	}

	public String getDesIdRelPerm() {
		return desIdRelPerm;
	}

	public void setFlgErrorePerm(Boolean flgErrorePerm) {
		this.flgErrorePerm = flgErrorePerm;
	}

	public Boolean getFlgErrorePerm() {
		return flgErrorePerm;
	}

	public void setFlgSimulaPerm(Boolean flgSimulaPerm) {
		this.flgSimulaPerm = flgSimulaPerm;
	}

	public Boolean getFlgSimulaPerm() {
		return flgSimulaPerm;
	}

	public void setFlgErrFull(Boolean flgErrFull) {
		this.flgErrFull = flgErrFull;
	}

	public Boolean getFlgErrFull() {
		return flgErrFull;
	}

	/**
	 * Sets nominativoFam only; anagUnicaFam and desNominativofamPerm are not touched.
	 */
	public void setNominativoFam(String nominativoFam) {
		this.nominativoFam = nominativoFam;
	}

	public String getNominativoFam() {
		return nominativoFam;
	}
}
