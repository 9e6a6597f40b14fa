package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A means of transport of the missions.
 */
public class GpxDTOMtMezzo extends CdtDTOLogBase {

    private String desMezzo;

    public String getDesMezzo() {
        return desMezzo;
    }

    public void setDesMezzo(String desMezzo) {
        this.desMezzo = desMezzo;
    }
}
