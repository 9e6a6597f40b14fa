/*
 * Carries one set of values as a mutable bean extending CdtDTOBase: idEnte, anno, two type
 * strings, twelve quadro strings each paired by suffix with a Boolean flag, a RepDTODocument and a
 * String array. Each accessor only reads or writes its own field. The link between a quadro string
 * and its flag therefore exists in the names alone, and nothing here keeps the two consistent.
 * Every field starts null until its setter is called.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class GpxDTOWrapperImp770 extends CdtDTOBase {

	/**
	 * All fields are boxed types and may be null; unboxing an unset Long, Integer or Boolean into
	 * a primitive throws NullPointerException.
	 */
	private Long idEnte;
    private Integer anno;
    private String tipoImport;
    private String tipoSep;
    /**
     * Each quadro string here has a Boolean flag with the same suffix further down; setting one
     * never touches the other.
     */
    private String quadroSF;
    private String quadroST1;
    private String quadroST2;
    private String quadroST3;
    private String quadroSV;
    private String quadroSX;
    private String quadroSH;
    private String quadroDI;
    private String quadroSY1;
    private String quadroSY2;
    private String quadroSY3;
    private String quadroSY4;
    /**
     * Boolean wrappers have three states: null, TRUE and FALSE. A test such as
     * Boolean.TRUE.equals(getFlgQuadroSF()) reads an unset flag as false, while if
     * (getFlgQuadroSF()) throws NullPointerException on it.
     */
    private Boolean flgQuadroSF;
    private Boolean flgQuadroST1;
    private Boolean flgQuadroST2;
    private Boolean flgQuadroST3;
    private Boolean flgQuadroSV;
    private Boolean flgQuadroSX;
    private Boolean flgQuadroSH;
    private Boolean flgQuadroDI;
    private Boolean flgQuadroSY1;
    private Boolean flgQuadroSY2;
    private Boolean flgQuadroSY3;
    private Boolean flgQuadroSY4;
    /**
     * Held by reference, so later changes the caller makes to the same RepDTODocument are seen
     * through getDoc.
     */
    private RepDTODocument doc;
    /**
     * The array is stored and returned as the same object, not copied, so writing an element
     * through any holder changes what every other holder reads.
     */
    private String[] lstFlgDes;

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
	
	public Long getIdEnte() {
		return idEnte;
	}
    
    /**
     * Any Integer, including null or a negative value, is stored as given; no range check is made.
     */
    public void setAnno(Integer anno) {
		this.anno = anno;
	}
	
	public Integer getAnno() {
		return anno;
	}
	
	/**
	 * tipoImport and tipoSep are free strings with no allowed set enforced here.
	 */
	public void setTipoImport(String tipoImport) {
		this.tipoImport = tipoImport;
	}
	
	public String getTipoImport() {
		return tipoImport;
	}
	
	public void setTipoSep(String tipoSep) {
		this.tipoSep = tipoSep;
	}
	
	public String getTipoSep() {
		return tipoSep;
	}
	
	public void setQuadroSF(String quadroSF) {
		this.quadroSF = quadroSF;
	}
	
	public String getQuadroSF() {
		return quadroSF;
	}

	public void setQuadroST1(String quadroST1) {
		this.quadroST1 = quadroST1;
	}
	
	public String getQuadroST1() {
		return quadroST1;
	}
	
	public void setQuadroST2(String quadroST2) {
		this.quadroST2 = quadroST2;
	}
	
	public String getQuadroST2() {
		return quadroST2;
	}
	
	public void setQuadroST3(String quadroST3) {
		this.quadroST3 = quadroST3;
	}
	
	public String getQuadroST3() {
		return quadroST3;
	}
	
	public void setQuadroSV(String quadroSV) {
		this.quadroSV = quadroSV;
	}
	
	public String getQuadroSV() {
		return quadroSV;
	}

	public void setQuadroSX(String quadroSX) {
		this.quadroSX = quadroSX;
	}
	
	public String getQuadroSX() {
		return quadroSX;
	}

	public void setQuadroSH(String quadroSH) {
		this.quadroSH = quadroSH;
	}

	public String getQuadroSH() {
		return quadroSH;
	}

	public void setQuadroDI(String quadroDI) {
		this.quadroDI = quadroDI;
	}
	
	public String getQuadroDI() {
		return quadroDI;
	}

	public void setQuadroSY1(String quadroSY1) {
		this.quadroSY1 = quadroSY1;
	}
	
	public String getQuadroSY1() {
		return quadroSY1;
	}

	public void setQuadroSY2(String quadroSY2) {
		this.quadroSY2 = quadroSY2;
	}
	
	public String getQuadroSY2() {
		return quadroSY2;
	}
	
	public void setQuadroSY3(String quadroSY3) {
		this.quadroSY3 = quadroSY3;
	}
	
	public String getQuadroSY3() {
		return quadroSY3;
	}
	
	public void setQuadroSY4(String quadroSY4) {
		this.quadroSY4 = quadroSY4;
	}
	
	public String getQuadroSY4() {
		return quadroSY4;
	}
	
	/**
	 * Flag setters accept null, which puts the flag back in its unset state rather than setting it
	 * to false.
	 */
	public void setFlgQuadroSF(Boolean flgQuadroSF) {
		this.flgQuadroSF = flgQuadroSF;
	}
	
	public Boolean getFlgQuadroSF() {
		return flgQuadroSF;
	}

	public void setFlgQuadroST1(Boolean flgQuadroST1) {
		this.flgQuadroST1 = flgQuadroST1;
	}
	
	public Boolean getFlgQuadroST1() {
		return flgQuadroST1;
	}
	
	public void setFlgQuadroST2(Boolean flgQuadroST2) {
		this.flgQuadroST2 = flgQuadroST2;
	}
	
	public Boolean getFlgQuadroST2() {
		return flgQuadroST2;
	}
	
	public void setFlgQuadroST3(Boolean flgQuadroST3) {
		this.flgQuadroST3 = flgQuadroST3;
	}
	public Boolean getFlgQuadroST3() {
		return flgQuadroST3;
	}
	
	public void setFlgQuadroSV(Boolean flgQuadroSV) {
		this.flgQuadroSV = flgQuadroSV;
	}
	
	public Boolean getFlgQuadroSV() {
		return flgQuadroSV;
	}

	public void setFlgQuadroSX(Boolean flgQuadroSX) {
		this.flgQuadroSX = flgQuadroSX;
	}
	
	public Boolean getFlgQuadroSX() {
		return flgQuadroSX;
	}

	public void setFlgQuadroSH(Boolean flgQuadroSH) {
		this.flgQuadroSH = flgQuadroSH;
	}
	
	public Boolean getFlgQuadroSH() {
		return flgQuadroSH;
	}
	
	public void setFlgQuadroDI(Boolean flgQuadroDI) {
		this.flgQuadroDI = flgQuadroDI;
	}
	
	public Boolean getFlgQuadroDI() {
		return flgQuadroDI;
	}

	public void setFlgQuadroSY1(Boolean flgQuadroSY1) {
		this.flgQuadroSY1 = flgQuadroSY1;
	}
	
	public Boolean getFlgQuadroSY1() {
		return flgQuadroSY1;
	}

	public void setFlgQuadroSY2(Boolean flgQuadroSY2) {
		this.flgQuadroSY2 = flgQuadroSY2;
	}
	
	public Boolean getFlgQuadroSY2() {
		return flgQuadroSY2;
	}

	public void setFlgQuadroSY3(Boolean flgQuadroSY3) {
		this.flgQuadroSY3 = flgQuadroSY3;
	}
	
	public Boolean getFlgQuadroSY3() {
		return flgQuadroSY3;
	}
	
	public void setFlgQuadroSY4(Boolean flgQuadroSY4) {
		this.flgQuadroSY4 = flgQuadroSY4;
	}
	
	public Boolean getFlgQuadroSY4() {
		return flgQuadroSY4;
	}
	
	public void setDoc(RepDTODocument doc) {
		this.doc = doc;
	}

	public RepDTODocument getDoc() {
		return doc;
	}
	
	public void setLstFlgDes(String[] lstFlgDes) {
		this.lstFlgDes = lstFlgDes;
	}

	/**
	 * Returns the stored reference itself, or null if setLstFlgDes was never called.
	 */
	public String[] getLstFlgDes() {
		return lstFlgDes;
	}
}
