/*
 * Groups four lists of mission detail records so they travel together. alberghi and altreSpese
 * share the GpxDTOMtSpese element type but are kept as separate lists. Each setter keeps the given
 * List object rather than a copy, and each getter returns that same object, so edits made through
 * either side are shared.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOMtAltriPartecip;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissInfoAgg;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpese;

import java.util.List;

public class GpxDTOMtAltreInformazioni {
    /**
     * All four lists start as null, so readers must handle null as well as an empty list.
     */
    private List<GpxDTOMtSpese> alberghi;
    private List<GpxDTOMtMissInfoAgg> informazioniAggiuntive;
    private List<GpxDTOMtAltriPartecip> altriPartecipanti;
    private List<GpxDTOMtSpese> altreSpese;

    public void setAlberghi(List<GpxDTOMtSpese> alberghi){
        this.alberghi = alberghi;
    }
    public List<GpxDTOMtSpese> getAlberghi(){
        return alberghi;
    }

    public void setInformazioniAggiuntive(List<GpxDTOMtMissInfoAgg> informazioniAggiuntive){
        this.informazioniAggiuntive = informazioniAggiuntive;
    }
    public List<GpxDTOMtMissInfoAgg> getInformazioniAggiuntive(){
        return informazioniAggiuntive;
    }

    public void setAltriPartecipanti(List<GpxDTOMtAltriPartecip> altriPartecipanti){
        this.altriPartecipanti = altriPartecipanti;
    }
    public List<GpxDTOMtAltriPartecip> getAltriPartecipanti(){
        return altriPartecipanti;
    }

    public void setAltreSpese(List<GpxDTOMtSpese> altreSpese){
        this.altreSpese = altreSpese;
    }
    public List<GpxDTOMtSpese> getAltreSpese(){
        return altreSpese;
    }
}
