/*
 * Bundles the inputs of a request on recalculated pay items. It carries identifiers of the
 * recalculation, entity, person and group, the reference year and month, and pay item ids. It also
 * holds run and extra-tax ids, an extra description, flags and a percentage, plus the selectors
 * operType and selezType with the lists of wrapper rows. It has no base class and no logic, so the
 * code reading it decides which fields matter from the two selectors. The wrapper lists use nested
 * types of GpxFRMRicalcoli, which ties this class to that form class.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli;

import java.util.List;

/**
 * What a communication of a recalculation's pay items is asked (ricalcoli/comunicazioni and validaComunicazioni): operType 0
 * deletes communications, any other makes them; selezType 1 takes the rows of the filter (recalculation, person, year, month,
 * pay items by pkid), any other the rows handed in (listWrapperVoxrca, and listWrapperVoxrcacom for a deletion).
 */
public class GpxDTOComVociRicalcoloParams {

    /**
     * The identifiers are boxed Longs, so any of them can be null when it is not part of the
     * request.
     */
    private Long idRca;
    private Long idEnte;
    private Long idPersona;
    private Long idGrppers;
    /**
     * Year and month are boxed and unchecked; no range such as 1 to 12 is enforced here.
     */
    private Integer annoRif;
    private Integer meseRif;
    /**
     * Pay item ids are kept as given; duplicates and nulls are not removed.
     */
    private List<Long> lstVox;
    private Long idElab;
    private Long idTassExtra;
    private String desAggiuntiva;
    private Boolean flgCalcCassa;
    /**
     * A primitive boolean, unlike the boxed flgCalcCassa: it defaults to false, can never be null,
     * and is read through isFlgDettaglio.
     */
    private boolean flgDettaglio;
    /**
     * The percentage is stored as given, with no range check.
     */
    private Double percLiq;
    /**
     * A primitive int, so an operType that is never set reads 0, the value the class description
     * gives for deletion. Set it explicitly when communications are to be made.
     */
    private int operType;
    /**
     * Boxed, so unlike operType it starts as null rather than 0, and a null is not 1.
     */
    private Integer selezType;
    /**
     * Both wrapper lists hold nested types of GpxFRMRicalcoli and are stored and returned as the
     * same List objects.
     */
    private List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> listWrapperVoxrca;
    private List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> listWrapperVoxrcacom;

    public Long getIdRca() {
        return idRca;
    }

    public void setIdRca(Long idRca) {
        this.idRca = idRca;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public Long getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Long idPersona) {
        this.idPersona = idPersona;
    }

    public Long getIdGrppers() {
        return idGrppers;
    }

    public void setIdGrppers(Long idGrppers) {
        this.idGrppers = idGrppers;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public Integer getMeseRif() {
        return meseRif;
    }

    public void setMeseRif(Integer meseRif) {
        this.meseRif = meseRif;
    }

    public List<Long> getLstVox() {
        return lstVox;
    }

    public void setLstVox(List<Long> lstVox) {
        this.lstVox = lstVox;
    }

    public Long getIdElab() {
        return idElab;
    }

    public void setIdElab(Long idElab) {
        this.idElab = idElab;
    }

    public Long getIdTassExtra() {
        return idTassExtra;
    }

    public void setIdTassExtra(Long idTassExtra) {
        this.idTassExtra = idTassExtra;
    }

    public String getDesAggiuntiva() {
        return desAggiuntiva;
    }

    public void setDesAggiuntiva(String desAggiuntiva) {
        this.desAggiuntiva = desAggiuntiva;
    }

    public Boolean getFlgCalcCassa() {
        return flgCalcCassa;
    }

    public void setFlgCalcCassa(Boolean flgCalcCassa) {
        this.flgCalcCassa = flgCalcCassa;
    }

    public boolean isFlgDettaglio() {
        return flgDettaglio;
    }

    public void setFlgDettaglio(boolean flgDettaglio) {
        this.flgDettaglio = flgDettaglio;
    }

    public Double getPercLiq() {
        return percLiq;
    }

    public void setPercLiq(Double percLiq) {
        this.percLiq = percLiq;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public Integer getSelezType() {
        return selezType;
    }

    public void setSelezType(Integer selezType) {
        this.selezType = selezType;
    }

    public List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> getListWrapperVoxrca() {
        return listWrapperVoxrca;
    }

    public void setListWrapperVoxrca(List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> listWrapperVoxrca) {
        this.listWrapperVoxrca = listWrapperVoxrca;
    }

    public List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> getListWrapperVoxrcacom() {
        return listWrapperVoxrcacom;
    }

    public void setListWrapperVoxrcacom(List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> listWrapperVoxrcacom) {
        this.listWrapperVoxrcacom = listWrapperVoxrcacom;
    }
}
