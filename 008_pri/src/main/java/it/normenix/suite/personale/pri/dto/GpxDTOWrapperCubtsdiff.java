/*
 * Carries one record of identifying data and eight numeric amounts as a mutable bean. Each getter
 * returns its field and each setter stores its argument as given, with no validation, defaults or
 * derived values. Fields inherited from CdtDTOLogBase travel with it.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOWrapperCubtsdiff extends CdtDTOLogBase {
	private String appPrefix;
    /**
     * Boxed Integer that stays null until setQtaAnno is called.
     */
    private Integer qtaAnno;
    /**
     * enteaz and anagUnica hold CdtDTOPkLite objects rather than raw ids; the setters keep the
     * reference passed in, so later changes to that object show through this bean.
     */
    private CdtDTOPkLite enteaz;
    private CdtDTOPkLite anagUnica;
    
    
    private String nominativo;
    private String codFisc;
    
	/**
	 * The amounts are boxed Double, so each may be null until set, and unboxing a null one in
	 * arithmetic throws NullPointerException.
	 */
	private Double imp511;
	private Double imp512;
	private Double imp513;
	private Double imp514;
	private Double imp520;
	private Double imp521;
	private Double imp522;
	private Double imp523;

	public String getAppPrefix() {
		return appPrefix;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public Integer getQtaAnno() {
		return qtaAnno;
	}
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}
	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}
	
	public String getNominativo() {
		return nominativo;
	}
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public String getCodFisc() {
		return codFisc;
	}
	public void setCodFisc(String codFisc) {
		this.codFisc = codFisc;
	}
	
	public Double getImp511() {
		return imp511;
	}
	public void setImp511(Double imp511) {
		this.imp511 = imp511;
	}
	public Double getImp512() {
		return imp512;
	}
	public void setImp512(Double imp512) {
		this.imp512 = imp512;
	}
	public Double getImp513() {
		return imp513;
	}
	public void setImp513(Double imp513) {
		this.imp513 = imp513;
	}
	public Double getImp514() {
		return imp514;
	}
	public void setImp514(Double imp514) {
		this.imp514 = imp514;
	}
	public Double getImp520() {
		return imp520;
	}
	public void setImp520(Double imp520) {
		this.imp520 = imp520;
	}
	public Double getImp521() {
		return imp521;
	}
	public void setImp521(Double imp521) {
		this.imp521 = imp521;
	}
	public Double getImp522() {
		return imp522;
	}
	public void setImp522(Double imp522) {
		this.imp522 = imp522;
	}
	public Double getImp523() {
		return imp523;
	}
	public void setImp523(Double imp523) {
		this.imp523 = imp523;
	}
	
}
