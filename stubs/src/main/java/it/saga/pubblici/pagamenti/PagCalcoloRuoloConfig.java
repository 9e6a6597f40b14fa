/* Stand-in for the backend library it.saga.*: how the roll of a mailing is calculated. */
package it.saga.pubblici.pagamenti;

import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.util.Date;

/**
 * The mailing whose documents go in the roll, how the interest is calculated (CALCOLO_INTERESSI_*)
 * until when and from which day, when the charges of the executive measures are reckoned, the
 * additional taxes and the tax code of VAT.
 */
public class PagCalcoloRuoloConfig {

    /** No interest, interest as the application calculates it, interest as the collection agent (CNC) does. */
    public static final Integer CALCOLO_INTERESSI_NO = 0;
    public static final Integer CALCOLO_INTERESSI_SI = 1;
    public static final Integer CALCOLO_INTERESSI_CNC = 2;

    private TriDACSpedizioni spedizione;
    private Integer calcoloInteressi;
    private Date dataFineInteressi;
    private Date dataCalcoloOneriEsecutivi;
    private Integer tipoDataIniInteressi;
    private String desTipoDataIniInteressi;
    private Boolean flgAddizionali;
    private String codiceTributoIva;
    private boolean seDataIniInteressiNullApplicaDataIniScadenzaRata;

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public Integer getCalcoloInteressi() {
        return calcoloInteressi;
    }

    public void setCalcoloInteressi(Integer calcoloInteressi) {
        this.calcoloInteressi = calcoloInteressi;
    }

    public Date getDataFineInteressi() {
        return dataFineInteressi;
    }

    public void setDataFineInteressi(Date dataFineInteressi) {
        this.dataFineInteressi = dataFineInteressi;
    }

    public Date getDataCalcoloOneriEsecutivi() {
        return dataCalcoloOneriEsecutivi;
    }

    public void setDataCalcoloOneriEsecutivi(Date dataCalcoloOneriEsecutivi) {
        this.dataCalcoloOneriEsecutivi = dataCalcoloOneriEsecutivi;
    }

    public Integer getTipoDataIniInteressi() {
        return tipoDataIniInteressi;
    }

    public String getDesTipoDataIniInteressi() {
        return desTipoDataIniInteressi;
    }

    public Boolean getFlgAddizionali() {
        return flgAddizionali;
    }

    public void setFlgAddizionali(Boolean flgAddizionali) {
        this.flgAddizionali = flgAddizionali;
    }

    public String getCodiceTributoIva() {
        return codiceTributoIva;
    }

    /** Whether, with no start day of the interest, the due day of the instalment is taken. */
    public boolean isSeDataIniInteressiNullApplicaDataIniScadenzaRata() {
        return seDataIniInteressiNullApplicaDataIniScadenzaRata;
    }
}
