/*
 * Pairs a list of Ap1DTOTabscadenze items with one string, cronstring, as a mutable bean; the list
 * is kept by reference, and neither field is checked or parsed here.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class Ap1DTOTabscadenzeSchedulazione extends CdtDTOLogBase{
    private List<Ap1DTOTabscadenze> scadenze;
    private String cronstring;
    
    public Ap1DTOTabscadenzeSchedulazione() {}

    public List<Ap1DTOTabscadenze> getScadenze() {
        return scadenze;
    }

    public void setScadenze(List<Ap1DTOTabscadenze> scadenze) {
        this.scadenze = scadenze;
    }

    public String getCronstring() {
        return cronstring;
    }

    public void setCronstring(String cronstring) {
        this.cronstring = cronstring;
    }
}
