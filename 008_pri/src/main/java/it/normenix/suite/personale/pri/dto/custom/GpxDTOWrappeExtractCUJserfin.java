/*
 * Carries the options of a CU extraction as plain properties with no logic: the entity id and the
 * year select what is extracted, and the Boolean flags choose how and which parts. Nothing here
 * ties the flags together or gives them defaults, so each starts null.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * What an extraction of the CU from the financial records (self-employed, fees, expropriations, garnishments) is asked to do, for an entity's year.
 */
public class GpxDTOWrappeExtractCUJserfin {

    private Long idEnte;
    private Integer qtaAnno;
    /**
     * The replace and append flags are separate fields; nothing here stops both being true or both
     * null, so the code reading them decides which one wins.
     */
    private Boolean flgSostituisciCUFin;
    private Boolean flgAccodaCUFin;
    /**
     * The four content flags are Boolean wrappers: a null one unboxed in a condition throws
     * NullPointerException, so readers should compare them with Boolean.TRUE.
     */
    private Boolean flgDatiFiscali;
    private Boolean flgProvvigioni;
    private Boolean flgEspropri;
    private Boolean flgPignoramenti;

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

    public Boolean getFlgSostituisciCUFin() {
        return flgSostituisciCUFin;
    }

    public void setFlgSostituisciCUFin(Boolean flgSostituisciCUFin) {
        this.flgSostituisciCUFin = flgSostituisciCUFin;
    }

    public Boolean getFlgAccodaCUFin() {
        return flgAccodaCUFin;
    }

    public void setFlgAccodaCUFin(Boolean flgAccodaCUFin) {
        this.flgAccodaCUFin = flgAccodaCUFin;
    }

    public Boolean getFlgDatiFiscali() {
        return flgDatiFiscali;
    }

    public void setFlgDatiFiscali(Boolean flgDatiFiscali) {
        this.flgDatiFiscali = flgDatiFiscali;
    }

    public Boolean getFlgProvvigioni() {
        return flgProvvigioni;
    }

    public void setFlgProvvigioni(Boolean flgProvvigioni) {
        this.flgProvvigioni = flgProvvigioni;
    }

    public Boolean getFlgEspropri() {
        return flgEspropri;
    }

    public void setFlgEspropri(Boolean flgEspropri) {
        this.flgEspropri = flgEspropri;
    }

    public Boolean getFlgPignoramenti() {
        return flgPignoramenti;
    }

    public void setFlgPignoramenti(Boolean flgPignoramenti) {
        this.flgPignoramenti = flgPignoramenti;
    }
}
