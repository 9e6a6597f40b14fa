package it.normenix.suite.personale.pri.dto.custom;


/**
 * What an extraction of the 770 return of an entity's year from the financial system is asked: the entity, the year, whether the return is replaced or appended to, and which sections (SF, SH, SY) are extracted.
 */
public class GpxDTOWrappeExtract770Jserfin
{
    private Long idEnte;
    private Integer qtaAnno;
    private Boolean flgReplace770Fin;
    private Boolean flgAccoda770Fin;
    private Boolean flgEstraiSF;
    private Boolean flgEstraiSH;
    private Boolean flgEstraiSY;

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Boolean getFlgReplace770Fin() {
        return flgReplace770Fin;
    }

    public void setFlgReplace770Fin(Boolean flgReplace770Fin) {
        this.flgReplace770Fin = flgReplace770Fin;
    }

    public Boolean getFlgAccoda770Fin() {
        return flgAccoda770Fin;
    }

    public void setFlgAccoda770Fin(Boolean flgAccoda770Fin) {
        this.flgAccoda770Fin = flgAccoda770Fin;
    }

    public Boolean getFlgEstraiSF() {
        return flgEstraiSF;
    }

    public void setFlgEstraiSF(Boolean flgEstraiSF) {
        this.flgEstraiSF = flgEstraiSF;
    }

    public Boolean getFlgEstraiSH() {
        return flgEstraiSH;
    }

    public void setFlgEstraiSH(Boolean flgEstraiSH) {
        this.flgEstraiSH = flgEstraiSH;
    }

    public Boolean getFlgEstraiSY() {
        return flgEstraiSY;
    }

    public void setFlgEstraiSY(Boolean flgEstraiSY) {
        this.flgEstraiSY = flgEstraiSY;
    }
}
