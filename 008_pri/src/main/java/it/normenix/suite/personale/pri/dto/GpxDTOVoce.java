/*
 * Holds the settings of one voce as a mutable bean. It carries a number, three descriptions and
 * three print descriptions, string codes, Boolean flags and numeric values. It also holds
 * references to other rows as CdtDTOPkLite, nested GpxDTOVervoce and GpxDTOCalcattrib objects, and
 * arrays of associated GpxDTOContrib, GpxDTOContratto, GpxDTOValgrvox and GpxDTOGrpvox entries.
 * Each field is read and written only through its accessors, which store and return values
 * directly with no validation, defaulting or conversion. No call order is required: any field may
 * be set or left unset independently of the others.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;

/**
 * Adds only the fields declared below to whatever CdtDTOLogBase provides; no method here overrides
 * or calls into the superclass.
 */
public class GpxDTOVoce extends CdtDTOLogBase {

	/**
	 * Boxed and null until setNumVoce runs, so assigning getNumVoce() to an int throws
	 * NullPointerException on an unset voce.
	 */
	private Integer numVoce;
	/**
	 * The numbered description variants are independent fields: an unset desVoce2 or desVoce3
	 * stays null and never falls back to desVoce.
	 */
	private String desVoce;
	private String desVoce2;
	private String desVoce3;
	private String desStampa;
	private String desStampa2;
	private String desStampa3;
	/**
	 * Related rows such as tpmeta, voceaggr, sogg, vocexric and tpgrpvoxpers are held as
	 * CdtDTOPkLite references, so reading one yields only what that type carries, not a full
	 * related DTO.
	 */
	private CdtDTOPkLite tpmeta;
	/**
	 * Boolean flags have three states, null, true and false; apart from flgSelez they start null,
	 * so if (getFlgPrimaria()) on a fresh object throws on unboxing rather than evaluating to
	 * false.
	 */
	private Boolean flgPrimaria;	
	private Boolean flgVoxaccum;
	/**
	 * Code fields are plain strings with no allowed set, length or case enforced here; whatever a
	 * setter receives, null included, is stored unchanged.
	 */
	private String codAttribuzione;
	private String codFrazionabile;
	private String codColonna;
	private String codAssegnaz;
	private String codTipoeltab;
	private String codFasecalc;
	private String codTiporetrib; 
	private Boolean flgAggrega;
	private Boolean flgAggregaqta;
	private CdtDTOPkLite voceaggr;	
	private String codTiposogg;		
	private CdtDTOPkLite sogg;
	private String desNotexquiet;
	private String codModcalcbp;
	private Boolean flgAggregaxric;
	private CdtDTOPkLite vocexric;
	private String codValcalcvoce;
	private String codModcalcrca;
	/**
	 * Binary floating point rather than BigDecimal, so sums and products on it can carry rounding
	 * error, as 0.1 + 0.2 evaluating to 0.30000000000000004 shows.
	 */
	private Double qtaMoltcostoente;
	private Integer qtaMensagg;	
	private CdtDTOPkLite tpgrpvoxpers;
	private String codModcalcsec;
	private String codModello;
	/**
	 * Initialized to false, so getFlgSelez on a new object returns false, unlike every other
	 * Boolean here; setFlgSelez(null) can still make it null.
	 */
	private Boolean flgSelez = false;
	private GpxDTOVervoce dacVervoce;
	/**
	 * Arrays are kept by reference: the setters store the caller's array and the getters return
	 * that same array. Replacing an element through either side is therefore visible to the other,
	 * and a null array stays null rather than becoming empty.
	 */
	private GpxDTOContrib[] arrayContribAssogVoce;
	private GpxDTOContratto[] arrayContratAssogVoce;
	private GpxDTOValgrvox[]arrayValgrvox;
	private CdtDTOPkLite tipotassAssogVoce;
	private CdtDTOPkLite detrdedAssogVoce;

	//elementi per la tab  voce - eredita e principale
	private Double prcMoltipAssogVoce;//prcMoltip
	private CdtDTOPkLite dacValgrvoxContabiliz; //valgrvox
	/**
	 * The brackets after the name still make this a GpxDTOGrpvox array, the same type that
	 * getDacGrpVoxContabMulti returns.
	 */
	private GpxDTOGrpvox dacGrpVoxContabMulti[];  //grpvox
	/**
	 * Stored independently of dacGrpVoxContabMulti; nothing in this class sets or checks it when
	 * that array is set, cleared or empty.
	 */
	private Boolean flgGrpVoxVontabMultiEnabled;
	/**
	 * Three separate GpxDTOCalcattrib slots told apart by the VQT, VDB and VMP suffixes; each
	 * setter replaces only its own slot.
	 */
	private GpxDTOCalcattrib dacCalcattribVQT;
	private GpxDTOCalcattrib dacCalcattribVDB;
	private GpxDTOCalcattrib dacCalcattribVMP;
	public Integer getNumVoce() {
		return numVoce;
	}
	public void setNumVoce(Integer numVoce) {
		this.numVoce = numVoce;
	}
	public String getDesVoce() {
		return desVoce;
	}
	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}
	public String getDesVoce2() {
		return desVoce2;
	}
	public void setDesVoce2(String desVoce2) {
		this.desVoce2 = desVoce2;
	}
	public String getDesVoce3() {
		return desVoce3;
	}
	public void setDesVoce3(String desVoce3) {
		this.desVoce3 = desVoce3;
	}
	public String getDesStampa() {
		return desStampa;
	}
	public void setDesStampa(String desStampa) {
		this.desStampa = desStampa;
	}
	public String getDesStampa2() {
		return desStampa2;
	}
	public void setDesStampa1(String desStampa2) {
		this.desStampa2 = desStampa2;
	}
	public String getDesStampa3() {
		return desStampa3;
	}
	public void setDesStampa3(String desStampa3) {
		this.desStampa3 = desStampa3;
	}
	public CdtDTOPkLite getTpmeta() {
		return tpmeta;
	}
	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}
	public Boolean getFlgPrimaria() {
		return flgPrimaria;
	}
	public void setFlgPrimaria(Boolean flgPrimaria) {
		this.flgPrimaria = flgPrimaria;
	}
	public Boolean getFlgVoxaccum() {
		return flgVoxaccum;
	}
	public void setFlgVoxaccum(Boolean flgVoxaccum) {
		this.flgVoxaccum = flgVoxaccum;
	}
	public String getCodAttribuzione() {
		return codAttribuzione;
	}
	public void setCodAttribuzione(String codAttribuzione) {
		this.codAttribuzione = codAttribuzione;
	}
	public String getCodFrazionabile() {
		return codFrazionabile;
	}
	public void setCodFrazionabile(String codFrazionabile) {
		this.codFrazionabile = codFrazionabile;
	}
	public String getCodColonna() {
		return codColonna;
	}
	public void setCodColonna(String codColonna) {
		this.codColonna = codColonna;
	}
	public String getCodAssegnaz() {
		return codAssegnaz;
	}
	public void setCodAssegnaz(String codAssegnaz) {
		this.codAssegnaz = codAssegnaz;
	}
	public String getCodTipoeltab() {
		return codTipoeltab;
	}
	public void setCodTipoeltab(String codTipoeltab) {
		this.codTipoeltab = codTipoeltab;
	}
	public String getCodFasecalc() {
		return codFasecalc;
	}
	public void setCodFasecalc(String codFasecalc) {
		this.codFasecalc = codFasecalc;
	}
	public String getCodTiporetrib() {
		return codTiporetrib;
	}
	public void setCodTiporetrib(String codTiporetrib) {
		this.codTiporetrib = codTiporetrib;
	}
	public Boolean getFlgAggrega() {
		return flgAggrega;
	}
	public void setFlgAggrega(Boolean flgAggrega) {
		this.flgAggrega = flgAggrega;
	}
	public Boolean getFlgAggregaqta() {
		return flgAggregaqta;
	}
	public void setFlgAggregaqta(Boolean flgAggregaqta) {
		this.flgAggregaqta = flgAggregaqta;
	}
	public CdtDTOPkLite getVoceaggr() {
		return voceaggr;
	}
	public void setVoceaggr(CdtDTOPkLite voceaggr) {
		this.voceaggr = voceaggr;
	}
	public String getCodTiposogg() {
		return codTiposogg;
	}
	public void setCodTiposogg(String codTiposogg) {
		this.codTiposogg = codTiposogg;
	}
	public CdtDTOPkLite getSogg() {
		return sogg;
	}
	public void setSogg(CdtDTOPkLite sogg) {
		this.sogg = sogg;
	}
	public String getDesNotexquiet() {
		return desNotexquiet;
	}
	public void setDesNotexquiet(String desNotexquiet) {
		this.desNotexquiet = desNotexquiet;
	}
	public String getCodModcalcbp() {
		return codModcalcbp;
	}
	public void setCodModcalcbp(String codModcalcbp) {
		this.codModcalcbp = codModcalcbp;
	}
	public Boolean getFlgAggregaxric() {
		return flgAggregaxric;
	}
	public void setFlgAggregaxric(Boolean flgAggregaxric) {
		this.flgAggregaxric = flgAggregaxric;
	}
	public CdtDTOPkLite getVocexric() {
		return vocexric;
	}
	public void setVocexric(CdtDTOPkLite vocexric) {
		this.vocexric = vocexric;
	}
	public String getCodValcalcvoce() {
		return codValcalcvoce;
	}
	public void setCodValcalcvoce(String codValcalcvoce) {
		this.codValcalcvoce = codValcalcvoce;
	}
	public String getCodModcalcrca() {
		return codModcalcrca;
	}
	public void setCodModcalcrca(String codModcalcrca) {
		this.codModcalcrca = codModcalcrca;
	}
	public Double getQtaMoltcostoente() {
		return qtaMoltcostoente;
	}
	public void setQtaMoltcostoente(Double qtaMoltcostoente) {
		this.qtaMoltcostoente = qtaMoltcostoente;
	}
	public Integer getQtaMensagg() {
		return qtaMensagg;
	}
	public void setQtaMensagg(Integer qtaMensagg) {
		this.qtaMensagg = qtaMensagg;
	}
	public CdtDTOPkLite getTpgrpvoxpers() {
		return tpgrpvoxpers;
	}
	public void setTpgrpvoxpers(CdtDTOPkLite tpgrpvoxpers) {
		this.tpgrpvoxpers = tpgrpvoxpers;
	}
	public String getCodModcalcsec() {
		return codModcalcsec;
	}
	public void setCodModcalcsec(String codModcalcsec) {
		this.codModcalcsec = codModcalcsec;
	}
	public String getCodModello() {
		return codModello;
	}
	public void setCodModello(String codModello) {
		this.codModello = codModello;
	}
	
	public void setFlgSelez(Boolean flgSelez) {
		this.flgSelez = flgSelez;
	}

	public Boolean getFlgSelez() {
		return flgSelez;
	}

	public GpxDTOContrib[] getArrayContribAssogVoce() {
		return arrayContribAssogVoce;
	}

	public void setArrayContribAssogVoce(GpxDTOContrib[] arrayContribAssogVoce) {
		this.arrayContribAssogVoce = arrayContribAssogVoce;
	}

	public GpxDTOContratto[] getArrayContratAssogVoce() {
		return arrayContratAssogVoce;
	}

	public void setArrayContratAssogVoce(GpxDTOContratto[] arrayContratAssogVoce) {
		this.arrayContratAssogVoce = arrayContratAssogVoce;
	}

	public CdtDTOPkLite getTipotassAssogVoce() {
		return tipotassAssogVoce;
	}

	public void setTipotassAssogVoce(CdtDTOPkLite tipotassAssogVoce) {
		this.tipotassAssogVoce = tipotassAssogVoce;
	}

	public CdtDTOPkLite getDetrdedAssogVoce() {
		return detrdedAssogVoce;
	}

	public void setDetrdedAssogVoce(CdtDTOPkLite detrdedAssogVoce) {
		this.detrdedAssogVoce = detrdedAssogVoce;
	}

	public Double getPrcMoltipAssogVoce() {
		return prcMoltipAssogVoce;
	}

	public void setPrcMoltipAssogVoce(Double prcMoltipAssogVoce) {
		this.prcMoltipAssogVoce = prcMoltipAssogVoce;
	}

	public CdtDTOPkLite getDacValgrvoxContabiliz() {
		return dacValgrvoxContabiliz;
	}

	public void setDacValgrvoxContabiliz(CdtDTOPkLite dacValgrvoxContabiliz) {
		this.dacValgrvoxContabiliz = dacValgrvoxContabiliz;
	}

	public GpxDTOGrpvox[] getDacGrpVoxContabMulti() {
		return dacGrpVoxContabMulti;
	}

	public void setDacGrpVoxContabMulti(GpxDTOGrpvox[] dacGrpVoxContabMulti) {
		this.dacGrpVoxContabMulti = dacGrpVoxContabMulti;
	}

	public Boolean getFlgGrpVoxVontabMultiEnabled() {
		return flgGrpVoxVontabMultiEnabled;
	}

	public void setFlgGrpVoxVontabMultiEnabled(Boolean flgGrpVoxVontabMultiEnabled) {
		this.flgGrpVoxVontabMultiEnabled = flgGrpVoxVontabMultiEnabled;
	}

	public GpxDTOValgrvox[] getArrayValgrvox() {
		return arrayValgrvox;
	}

	public void setArrayValgrvox(GpxDTOValgrvox[] arrayValgrvox) {
		this.arrayValgrvox = arrayValgrvox;
	}
	public void setDesStampa2(String desStampa2) {
		this.desStampa2 = desStampa2;
	}
	public GpxDTOCalcattrib getDacCalcattribVQT() {
		return dacCalcattribVQT;
	}
	public void setDacCalcattribVQT(GpxDTOCalcattrib dacCalcattribVQT) {
		this.dacCalcattribVQT = dacCalcattribVQT;
	}
	public GpxDTOCalcattrib getDacCalcattribVDB() {
		return dacCalcattribVDB;
	}
	public void setDacCalcattribVDB(GpxDTOCalcattrib dacCalcattribVDB) {
		this.dacCalcattribVDB = dacCalcattribVDB;
	}
	public GpxDTOCalcattrib getDacCalcattribVMP() {
		return dacCalcattribVMP;
	}
	public void setDacCalcattribVMP(GpxDTOCalcattrib dacCalcattribVMP) {
		this.dacCalcattribVMP = dacCalcattribVMP;
	}
	
	/**
	 * Keeps the caller's GpxDTOVervoce object itself, so later changes made to that object are
	 * seen through getDacVervoce.
	 */
	public void setDacVervoce(GpxDTOVervoce dacVervoce) {
		this.dacVervoce = dacVervoce;
	}
	
	public GpxDTOVervoce getDacVervoce() {
		return dacVervoce;
	}
	
}
