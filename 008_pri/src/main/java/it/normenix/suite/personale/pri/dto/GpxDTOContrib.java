/*
 * Carries one contribution record as a mutable bean whose setters store values as given and whose
 * getters return them, with no checks or derived values. Besides scalar codes, descriptions,
 * orders, amounts and flags, it holds two CdtDTOPkLite references, a raw HashMap, and an array of
 * objects of this same class, so one record can nest others. Every field starts null except
 * flgAssogVoce, which starts FALSE; percAssogVoce is null as well, so readers of any Boolean,
 * Integer or Double accessor must handle null before unboxing.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.HashMap;

public class GpxDTOContrib extends CdtDTOLogBase{
	private String desStampa3;
	private String desStampa2;
	private String desStampa;
	/**
	 * Two separate Integer order values; the class neither compares nor sorts by them, and either
	 * may be null when sorting code reads it.
	 */
	private Integer qtaOrdinestampa;
	/**
	 * Every Boolean flag in this group starts null, so if (getFlgCassa()) throws
	 * NullPointerException until a value has been set.
	 */
	private Boolean flgStampacedolino;
	private Boolean flgContribsec;
	private String codContrnoimp;
	private Boolean flgFpld;
	private Boolean flgCassa;
	private Integer qtaOrdineelab;
	/**
	 * Double amounts held as binary floating point, so a decimal such as 0.05 is stored
	 * approximately; impArrot and impArrottratt are independent fields.
	 */
	private Double impArrot;
	private Boolean flgConguaglio;
	private Boolean flgNominimale;
	private Boolean flgNocalccess;
	private String codVoxpart;
	private String desLstvoxpart;
	private String codTipoconteggio;
	private String codAssogcontrib;
	private String desContrib3;
	private String desContrib2;
	private String desContrib;
	private String codContrib;
	/**
	 * Both references are stored as given; the class does not compare contribprinc with this
	 * record's own code, so a record may point at itself.
	 */
	private CdtDTOPkLite istituto;
	private CdtDTOPkLite contribprinc;
	private Double impArrottratt;
	private String codCalcpart;
	
	/**
	 * Raw HashMap: the compiler checks neither key nor value types, so readers must cast entries
	 * and learn the expected types from the code that fills the map.
	 */
	private HashMap mapAssicINAIL;
	
	private Boolean flgNoImpCE;
	private Boolean flgNoImpCD;
	
	/**
	 * Array of the same type, so each element can carry its own arrayContribNoImp and nesting can
	 * go several levels deep; a traversal should stop at null arrays and at elements it has
	 * already visited.
	 */
	private GpxDTOContrib[] arrayContribNoImp;
	
	/**
	 * Starts FALSE and is not kept consistent with percAssogVoce: setting this flag to TRUE leaves
	 * the percentage null until it is set separately.
	 */
	private Boolean flgAssogVoce = Boolean.FALSE;
	/**
	 * An explicit null, the same value as Java's default, so unboxing this field before it is set
	 * throws NullPointerException.
	 */
	private Double percAssogVoce = null;
	
	public String getCodVoxpart() {
		return codVoxpart;
	}
	public void setCodVoxpart(String codVoxpart) {
		this.codVoxpart = codVoxpart;
	}
	public String getDesLstvoxpart() {
		return desLstvoxpart;
	}
	public void setDesLstvoxpart(String desLstvoxpart) {
		this.desLstvoxpart = desLstvoxpart;
	}
	public Boolean getFlgNominimale() {
		return flgNominimale;
	}
	public void setFlgNominimale(Boolean flgNominimale) {
		this.flgNominimale = flgNominimale;
	}
	public Boolean getFlgNocalccess() {
		return flgNocalccess;
	}
	public void setFlgNocalccess(Boolean flgNocalccess) {
		this.flgNocalccess = flgNocalccess;
	}
	public void setDesStampa3(String desStampa3) {
		this.desStampa3 = desStampa3;
	}
	public String getDesStampa3() {
		return desStampa3;
	}
	public void setDesStampa2(String desStampa2) {
		this.desStampa2 = desStampa2;
	}
	public String getDesStampa2() {
		return desStampa2;
	}
	public void setDesStampa(String desStampa) {
		this.desStampa = desStampa;
	}
	public String getDesStampa() {
		return desStampa;
	}
	public void setQtaOrdinestampa(Integer qtaOrdinestampa) {
		this.qtaOrdinestampa = qtaOrdinestampa;
	}
	public Integer getQtaOrdinestampa() {
		return qtaOrdinestampa;
	}
	public void setFlgStampacedolino(Boolean flgStampacedolino) {
		this.flgStampacedolino = flgStampacedolino;
	}
	public Boolean getFlgStampacedolino() {
		return flgStampacedolino;
	}
	public void setFlgContribsec(Boolean flgContribsec) {
		this.flgContribsec = flgContribsec;
	}
	public Boolean getFlgContribsec() {
		return flgContribsec;
	}
	public void setCodContrnoimp(String codContrnoimp) {
		this.codContrnoimp = codContrnoimp;
	}
	public String getCodContrnoimp() {
		return codContrnoimp;
	}
	public void setFlgFpld(Boolean flgFpld) {
		this.flgFpld = flgFpld;
	}
	public Boolean getFlgFpld() {
		return flgFpld;
	}
	public void setFlgCassa(Boolean flgCassa) {
		this.flgCassa = flgCassa;
	}
	public Boolean getFlgCassa() {
		return flgCassa;
	}
	public void setQtaOrdineelab(Integer qtaOrdineelab) {
		this.qtaOrdineelab = qtaOrdineelab;
	}
	public Integer getQtaOrdineelab() {
		return qtaOrdineelab;
	}
	public void setImpArrot(Double impArrot) {
		this.impArrot = impArrot;
	}
	public Double getImpArrot() {
		return impArrot;
	}
	public void setFlgConguaglio(Boolean flgConguaglio) {
		this.flgConguaglio = flgConguaglio;
	}
	public Boolean getFlgConguaglio() {
		return flgConguaglio;
	}
	public void setCodTipoconteggio(String codTipoconteggio) {
		this.codTipoconteggio = codTipoconteggio;
	}
	public String getCodTipoconteggio() {
		return codTipoconteggio;
	}
	public void setCodAssogcontrib(String codAssogcontrib) {
		this.codAssogcontrib = codAssogcontrib;
	}
	public String getCodAssogcontrib() {
		return codAssogcontrib;
	}
	public void setDesContrib3(String desContrib3) {
		this.desContrib3 = desContrib3;
	}
	public String getDesContrib3() {
		return desContrib3;
	}
	public void setDesContrib2(String desContrib2) {
		this.desContrib2 = desContrib2;
	}
	public String getDesContrib2() {
		return desContrib2;
	}
	public void setDesContrib(String desContrib) {
		this.desContrib = desContrib;
	}
	public String getDesContrib() {
		return desContrib;
	}
	public void setCodContrib(String codContrib) {
		this.codContrib = codContrib;
	}
	public String getCodContrib() {
		return codContrib;
	}
	public void setIstituto(CdtDTOPkLite istituto) {
		this.istituto = istituto;
	}
	public CdtDTOPkLite getIstituto() {
		return istituto;
	}
	public void setContribprinc(CdtDTOPkLite contribprinc) {
		this.contribprinc = contribprinc;
	}
	
	public CdtDTOPkLite getContribprinc() {
		return contribprinc;
	}
	/**
	 * Stores the caller's map reference, so entries put into the map later are visible through
	 * getMapAssicINAIL.
	 */
	public void setMapAssicINAIL(HashMap mapAssicINAIL) {
		this.mapAssicINAIL = mapAssicINAIL;
	}
	public HashMap getMapAssicINAIL() {
		return mapAssicINAIL;
	}
	public Double getImpArrottratt() {
		return impArrottratt;
	}
	public void setImpArrottratt(Double impArrottratt) {
		this.impArrottratt = impArrottratt;
	}
	public String getCodCalcpart() {
		return codCalcpart;
	}
	public void setCodCalcpart(String codCalcpart) {
		this.codCalcpart = codCalcpart;
	}
	public Boolean getFlgNoImpCE() {
		return flgNoImpCE;
	}
	public void setFlgNoImpCE(Boolean flgNoImpCE) {
		this.flgNoImpCE = flgNoImpCE;
	}
	public Boolean getFlgNoImpCD() {
		return flgNoImpCD;
	}
	public void setFlgNoImpCD(Boolean flgNoImpCD) {
		this.flgNoImpCD = flgNoImpCD;
	}
	public GpxDTOContrib[] getArrayContribNoImp() {
		return arrayContribNoImp;
	}
	/**
	 * Keeps the array reference itself, so replacing an element in the caller's array also changes
	 * what this object returns.
	 */
	public void setArrayContribNoImp(GpxDTOContrib[] arrayContribNoImp) {
		this.arrayContribNoImp = arrayContribNoImp;
	}
	public Boolean getFlgAssogVoce() {
		return flgAssogVoce;
	}
	public void setFlgAssogVoce(Boolean flgAssogVoce) {
		this.flgAssogVoce = flgAssogVoce;
	}
	public Double getPercAssogVoce() {
		return percAssogVoce;
	}
	public void setPercAssogVoce(Double percAssogVoce) {
		this.percAssogVoce = percAssogVoce;
	}
	
	
}
