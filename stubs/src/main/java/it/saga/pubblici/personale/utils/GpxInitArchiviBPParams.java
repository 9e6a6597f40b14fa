/* Stand-in for the backend library it.saga.*: what the initialisation of the archives of a forecast budget (BP) is asked for. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.Date;
import java.util.List;

/** The user, the budgets, the entity, the dates and the lists and flags of what is duplicated, as the caller chose them. */
public class GpxInitArchiviBPParams {

    private final UtrDACUtentiruoli utente;
    private final Boolean flgDuplPersonale;
    private final Boolean flgDuplVoxColl;
    private final GpxDACBilprev bilprevSelezionato;
    private final Long idBilPrevMaster;
    private final Long idBilPrevPersFitt;
    private final Long idEnte;
    private final Date dtaRapLavAperti;
    private final List<Object> lstTpRapLav;
    private final List<Object> lstCurriculum;
    private final Date dtaValoriANF;
    private final Boolean flgFineANF;
    private final List<Object> lstVoxPers;
    private final Double prcVociPers;
    private final Boolean flgFineRL;
    private final Boolean flgEventiPA;
    private final Boolean flgSostituisciErpre;
    private final Long idMetavalErpreDest;
    private final Boolean flgInfoPresVC;
    private final Double prcVociColl;
    private final List<Object> lstVoxColl;

    public GpxInitArchiviBPParams(UtrDACUtentiruoli utente, Boolean flgDuplPersonale, Boolean flgDuplVoxColl, GpxDACBilprev bilprevSelezionato,
            Long idBilPrevMaster, Long idBilPrevPersFitt, Long idEnte, Date dtaRapLavAperti, List<Object> lstTpRapLav, List<Object> lstCurriculum,
            Date dtaValoriANF, Boolean flgFineANF, List<Object> lstVoxPers, Double prcVociPers, Boolean flgFineRL, Boolean flgEventiPA,
            Boolean flgSostituisciErpre, Long idMetavalErpreDest, Boolean flgInfoPresVC, Double prcVociColl, List<Object> lstVoxColl) {
        this.utente = utente;
        this.flgDuplPersonale = flgDuplPersonale;
        this.flgDuplVoxColl = flgDuplVoxColl;
        this.bilprevSelezionato = bilprevSelezionato;
        this.idBilPrevMaster = idBilPrevMaster;
        this.idBilPrevPersFitt = idBilPrevPersFitt;
        this.idEnte = idEnte;
        this.dtaRapLavAperti = dtaRapLavAperti;
        this.lstTpRapLav = lstTpRapLav;
        this.lstCurriculum = lstCurriculum;
        this.dtaValoriANF = dtaValoriANF;
        this.flgFineANF = flgFineANF;
        this.lstVoxPers = lstVoxPers;
        this.prcVociPers = prcVociPers;
        this.flgFineRL = flgFineRL;
        this.flgEventiPA = flgEventiPA;
        this.flgSostituisciErpre = flgSostituisciErpre;
        this.idMetavalErpreDest = idMetavalErpreDest;
        this.flgInfoPresVC = flgInfoPresVC;
        this.prcVociColl = prcVociColl;
        this.lstVoxColl = lstVoxColl;
    }

    public Boolean getFlgDuplPersonale() {
        return flgDuplPersonale;
    }

    public Boolean getFlgDuplVoxColl() {
        return flgDuplVoxColl;
    }

    public Date getDtaRapLavAperti() {
        return dtaRapLavAperti;
    }

    public List<Object> getLstTpRapLav() {
        return lstTpRapLav;
    }

    public List<Object> getLstCurriculum() {
        return lstCurriculum;
    }

    public Date getDtaValoriANF() {
        return dtaValoriANF;
    }

    public Boolean getFlgFineANF() {
        return flgFineANF;
    }

    public List<Object> getLstVoxPers() {
        return lstVoxPers;
    }

    public Double getPrcVociPers() {
        return prcVociPers;
    }

    public Boolean getFlgFineRL() {
        return flgFineRL;
    }

    public Boolean getFlgEventiPA() {
        return flgEventiPA;
    }

    public Boolean getFlgSostituisciErpre() {
        return flgSostituisciErpre;
    }

    public Long getIdMetavalErpreDest() {
        return idMetavalErpreDest;
    }

    public Boolean getFlgInfoPresVC() {
        return flgInfoPresVC;
    }

    public Double getPrcVociColl() {
        return prcVociColl;
    }

    public List<Object> getLstVoxColl() {
        return lstVoxColl;
    }
}
