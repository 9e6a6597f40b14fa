/* Stand-in for the backend library it.saga.*: what the pay slips of a summary are read by: the runs, the employee, the pay items, contributions and taxation they hold, and the general filter of the summaries. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.List;

/**
 * A null or empty filter reads all. The lists of pay groups, contracts, kinds of relationship and meta values hold
 * their entities or their pkids (the callers hand in either); the kind of meta value and the flag of the kind of
 * relationship say how the caller groups the rows, and filter nothing.
 */
public class GpxRiepiloghiParams {

    private final List lstElab;
    private final Long idAnagUnica;
    private final Integer matricola;
    private final String cognome;
    private final Integer annoVoci;
    private final Integer annoTassazione;
    private final Integer annoContributi;
    private final Integer meseVoci;
    private final Integer meseContributi;
    private final List numVoci;
    private final List valGrvox;
    private final String desVoce;
    private final List contributi;
    private final String desContributo;
    private final String codIstituto;
    private final GpxDACTipotass tipotass;
    private final List grpPaga;
    private final List enteContr;
    private final List tprlav;
    private final List metaval;
    private final String tpDip;
    private final GpxDACTpmeta tpMeta;
    private final Boolean tpRL;
    private final Long idGrppers;
    private final Long idEnteaz;

    public GpxRiepiloghiParams(List lstElab, Long idAnagUnica, Integer matricola, String cognome, Integer annoVoci, Integer annoTassazione,
            Integer annoContributi, Integer meseVoci, Integer meseContributi, List numVoci, List valGrvox, String desVoce, List contributi,
            String desContributo, String codIstituto, GpxDACTipotass tipotass, List grpPaga, List enteContr, List tprlav, List metaval,
            String tpDip, GpxDACTpmeta tpMeta, Boolean tpRL, Long idGrppers, Long idEnteaz) {
        this.lstElab = lstElab;
        this.idAnagUnica = idAnagUnica;
        this.matricola = matricola;
        this.cognome = cognome;
        this.annoVoci = annoVoci;
        this.annoTassazione = annoTassazione;
        this.annoContributi = annoContributi;
        this.meseVoci = meseVoci;
        this.meseContributi = meseContributi;
        this.numVoci = numVoci;
        this.valGrvox = valGrvox;
        this.desVoce = desVoce;
        this.contributi = contributi;
        this.desContributo = desContributo;
        this.codIstituto = codIstituto;
        this.tipotass = tipotass;
        this.grpPaga = grpPaga;
        this.enteContr = enteContr;
        this.tprlav = tprlav;
        this.metaval = metaval;
        this.tpDip = tpDip;
        this.tpMeta = tpMeta;
        this.tpRL = tpRL;
        this.idGrppers = idGrppers;
        this.idEnteaz = idEnteaz;
    }

    /** The same with one pay group and one contract of the entity. */
    public GpxRiepiloghiParams(List lstElab, Long idAnagUnica, Integer matricola, String cognome, Integer annoVoci, Integer annoTassazione,
            Integer annoContributi, Integer meseVoci, Integer meseContributi, List numVoci, List valGrvox, String desVoce, List contributi,
            String desContributo, String codIstituto, GpxDACTipotass tipotass, Long idGrpPaga, Long idEnteContr, List tprlav, List metaval,
            String tpDip, GpxDACTpmeta tpMeta, Boolean tpRL, Long idGrppers, Long idEnteaz) {
        this(lstElab, idAnagUnica, matricola, cognome, annoVoci, annoTassazione, annoContributi, meseVoci, meseContributi, numVoci, valGrvox,
                desVoce, contributi, desContributo, codIstituto, tipotass, idGrpPaga == null ? null : java.util.Collections.singletonList(idGrpPaga),
                idEnteContr == null ? null : java.util.Collections.singletonList(idEnteContr), tprlav, metaval, tpDip, tpMeta, tpRL, idGrppers, idEnteaz);
    }

    public List getLstElab() {
        return lstElab;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public Integer getMatricola() {
        return matricola;
    }

    public String getCognome() {
        return cognome;
    }

    public Integer getAnnoVoci() {
        return annoVoci;
    }

    public Integer getAnnoTassazione() {
        return annoTassazione;
    }

    public Integer getAnnoContributi() {
        return annoContributi;
    }

    public Integer getMeseVoci() {
        return meseVoci;
    }

    public Integer getMeseContributi() {
        return meseContributi;
    }

    public List getNumVoci() {
        return numVoci;
    }

    public List getValGrvox() {
        return valGrvox;
    }

    public String getDesVoce() {
        return desVoce;
    }

    public List getContributi() {
        return contributi;
    }

    public String getDesContributo() {
        return desContributo;
    }

    public String getCodIstituto() {
        return codIstituto;
    }

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public List getGrpPaga() {
        return grpPaga;
    }

    public List getEnteContr() {
        return enteContr;
    }

    public List getTprlav() {
        return tprlav;
    }

    public List getMetaval() {
        return metaval;
    }

    public String getTpDip() {
        return tpDip;
    }

    public GpxDACTpmeta getTpMeta() {
        return tpMeta;
    }

    public Boolean getTpRL() {
        return tpRL;
    }

    public Long getIdGrppers() {
        return idGrppers;
    }

    public Long getIdEnteaz() {
        return idEnteaz;
    }
}
