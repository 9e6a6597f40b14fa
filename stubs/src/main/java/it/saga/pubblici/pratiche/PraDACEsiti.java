/* Stand-in for the backend library it.saga.*: entity PraDACEsiti, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import javax.persistence.Entity;

@Entity
public class PraDACEsiti extends CdtDACLogBaseClass {

    private String appPrefix;
    private String des;
    private Integer esito;
    private Integer ordine;
    private String note;
    private String codiceTrasco;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getEsito() {
        return esito;
    }

    public void setEsito(Integer esito) {
        this.esito = esito;
    }

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public static final Integer ESITO_POSITIVO = 1;
    public static final Integer ESITO_NEGATIVO = 2;
    public static final Integer ESITO_SOSPESO = 3;

    /** The kinds of outcome that an outcome (esito) can have: the stand-in's fixed list. */
    public static CtlComboBoxElement[] getEsitoComboValues() {
        return new CtlComboBoxElement[] { new CtlComboBoxObject(ESITO_POSITIVO, "Positivo"),
                new CtlComboBoxObject(ESITO_NEGATIVO, "Negativo"), new CtlComboBoxObject(ESITO_SOSPESO, "Sospeso") };
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
