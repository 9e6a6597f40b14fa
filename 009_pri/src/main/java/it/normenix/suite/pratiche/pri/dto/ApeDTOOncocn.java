/*
 * Groups the data of one record for transfer: two CdtDTOPkLite references, a String nprat, many
 * nullable Double and Long values, String companions for two of them, two primitive boolean flags,
 * a row number and two nested lists. One of those lists holds ApeDTOOncass rows, so an instance
 * carries its child rows with it. Every field has a matching getter and setter that store or
 * return the value unchanged. The class enforces no relation between fields, so keeping them
 * consistent is up to the code that fills it.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class ApeDTOOncocn extends CdtDTOLogBase {

    /**
     * conces and contri store the caller's CdtDTOPkLite objects by reference, not copies.
     */
    private CdtDTOPkLite conces;

    private CdtDTOPkLite contri;
 
    private String nprat;

    private Long desurbcc;
 
    /**
     * Double and Long fields are boxed, so each reads back null until set; unboxing one without a
     * null check throws NullPointerException.
     */
    private Double supn;

    private Double comqn;
 
    private Double inrn;

    private Double cosn;
 
    /**
     * pern, pern1 to pern4 and pern5 are six separate Double fields; pern5 is declared further
     * down beside persan, and nothing here sums, orders or bounds them.
     */
    private Double pern;

    private Double pern1;
 
    private Double pern2;
 
    private Double pern3;
 
    private Double pern4;

    private Double iocos;

    private Double perrid;
 
    private Double coeffn;

    private Long idComputon;
 
    private Long computocc;
 
    private Long nuoris;
 
    /**
     * ccPf1 to ccPf4 are four independent Long values with no link enforced to any other field.
     */
    private Long ccPf1;
 
    private Long  ccPf2;
 
    private Long  ccPf3;
 
    private Long  ccPf4;
 
    private Double persan;
 
    private Double pern5;

    /**
     * The getter hands back this same list reference, so a caller that adds or removes elements
     * changes the list held here; it is null, not empty, until setListaTabcam is called.
     */
    private List<ApeDTOTabCam> listaTabcam;

    /**
     * comqnUM and supnUM are stored apart from comqn and supn: setting a number never updates its
     * String companion, and either may be null while the other is set.
     */
    private String comqnUM;

    private String supnUM;

    /**
     * Primitive booleans default to false; setting perrid or pern5 does not touch visualizzaPerrid
     * or pern5Visibile, which callers must set themselves.
     */
    private boolean visualizzaPerrid;

    private boolean pern5Visibile;

    private Long numeroRiga;

    /**
     * Holds the child ApeDTOOncass rows; like listaTabcam it is shared by reference through its
     * accessors and starts as null.
     */
    private List<ApeDTOOncass> listaOncass;

    /**
     * Può essere {@code true}, {@code false} o {@code null}.
     */
    private Boolean residenzaiale;

    private String regioneCod;

    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }
    
    public CdtDTOPkLite getConces() {
        return this.conces;
    }
 
    public void setContri(CdtDTOPkLite contri) {
        this.contri = contri;
    }
    
    public CdtDTOPkLite getContri() {
        return this.contri;
    }
 
    public void setNprat(String nprat) {
        this.nprat = nprat;
    }
    
    public String getNprat() {
        return this.nprat;
    }
 
    public void setDesurbcc(Long desurbcc) {
        this.desurbcc = desurbcc;
    }
    
    public Long getDesurbcc() {
        return this.desurbcc;
    }
 
    public void setSupn(Double supn) {
        this.supn = supn;
    }

    public Double getSupn() {
        return this.supn;
    }
 
    public void setComqn(Double comqn) {
        this.comqn = comqn;
    }

    public Double getComqn() {
        return this.comqn;
    }
 
    public void setInrn(Double inrn) {
        this.inrn = inrn;
    }

    public Double getInrn() {
        return this.inrn;
    }
 
    public void setCosn(Double cosn) {
        this.cosn = cosn;
    }

    public Double getCosn() {
        return this.cosn;
    }
 
    public void setPern(Double pern) {
        this.pern = pern;
    }

    public Double getPern() {
        return this.pern;
    }
 
    public void setPern1(Double pern1) {
        this.pern1 = pern1;
    }

    public Double getPern1() {
        return this.pern1;
    }
 
    public void setPern2(Double pern2) {
        this.pern2 = pern2;
    }

    public Double getPern2() {
        return this.pern2;
    }
 
    public void setPern3(Double pern3) {
        this.pern3 = pern3;
    }

    public Double getPern3() {
        return this.pern3;
    }
 
    public void setPern4(Double pern4) {
        this.pern4 = pern4;
    }

    public Double getPern4() {
        return this.pern4;
    }
 
    public void setIocos(Double iocos) {
        this.iocos = iocos;
    }

    public Double getIocos() {
        return this.iocos;
    }
 
    public void setPerrid(Double perrid) {
        this.perrid = perrid;
    }

    public Double getPerrid() {
        return this.perrid;
    }
 
    public void setCoeffn(Double coeffn) {
        this.coeffn = coeffn;
    }

    public Double getCoeffn() {
        return this.coeffn;
    }
 
    public void setIdComputon(Long idComputon) {
        this.idComputon = idComputon;
    }

    public Long getIdComputon() {
        return this.idComputon;
    }
 
    public void setComputocc(Long computocc) {
        this.computocc = computocc;
    }

    public Long getComputocc() {
        return this.computocc;
    }
 
    public void setNuoris(Long nuoris) {
        this.nuoris = nuoris;
    }

    public Long getNuoris() {
        return this.nuoris;
    }
 
    public void setCcPf1(Long ccPf1) {
        this.ccPf1 = ccPf1;
    }

    public Long getCcPf1() {
        return this.ccPf1;
    }
 
    public void setCcPf2(Long  ccPf2) {
        this.ccPf2 = ccPf2;
    }

    public Long getCcPf2() {
        return this.ccPf2;
    }
 
    public void setCcPf3(Long  ccPf3) {
        this.ccPf3 = ccPf3;
    }

    public Long getCcPf3() {
        return this.ccPf3;
    }
 
    public void setCcPf4(Long  ccPf4) {
        this.ccPf4 = ccPf4;
    }

    public Long getCcPf4() {
        return this.ccPf4;
    }
 
    public void setPersan(Double persan) {
        this.persan = persan;
    }

    public Double getPersan() {
        return this.persan;
    }
 
    public void setPern5(Double pern5) {
        this.pern5 = pern5;
    }

    public Double getPern5() {
        return this.pern5;
    }

    public List<ApeDTOTabCam> getListaTabcam() {
        return listaTabcam;
    }

    public void setListaTabcam(List<ApeDTOTabCam> listaTabcam) {
        this.listaTabcam = listaTabcam;
    }

    public String getComqnUM() {
        return comqnUM;
    }

    public void setComqnUM(String comqnUM) {
        this.comqnUM = comqnUM;
    }

    public String getSupnUM() {
        return supnUM;
    }

    public void setSupnUM(String supnUM) {
        this.supnUM = supnUM;
    }

    public boolean isVisualizzaPerrid() {
        return visualizzaPerrid;
    }

    public void setVisualizzaPerrid(boolean visualizzaPerrid) {
        this.visualizzaPerrid = visualizzaPerrid;
    }

    public boolean isPern5Visibile() {
        return pern5Visibile;
    }

    public void setPern5Visibile(boolean pern5Visibile) {
        this.pern5Visibile = pern5Visibile;
    }

    public Long getNumeroRiga() {
        return numeroRiga;
    }

    /**
     * Accepts null, which clears the row number.
     */
    public void setNumeroRiga(Long numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    public List<ApeDTOOncass> getListaOncass() {
        return listaOncass;
    }

    public void setListaOncass(List<ApeDTOOncass> listaOncass) {
        this.listaOncass = listaOncass;
    }

    public Boolean getResidenzaiale() {
        return residenzaiale;
    }

    public void setResidenzaiale(final Boolean residenzaiale) {
        this.residenzaiale = residenzaiale;
    }

    public String getRegioneCod() {
        return regioneCod;
    }

    /**
     * Stores any String as given, with no format check; the getter returns null if it was never
     * set.
     */
    public void setRegioneCod(final String regioneCod) {
        this.regioneCod = regioneCod;
    }

}
