/*
 * Holds eleven independent boolean flags, each read and written through a plain is/set pair with
 * no validation and no link between fields. A new instance has every flag false, because the
 * constructor runs no code and Java defaults primitive booleans to false. A caller must therefore
 * set each flag it wants true, and a flag it forgets stays false.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

public class PraDTOVisibilitaBottoniPraticheDatiGenerali {
    private boolean btnAnnulla;
    /**
     * Kept apart from btnAnnulla: setting one never changes the other, so code filling this object
     * has to set both when they should match.
     */
    private boolean btnAnnullaVisibile;
    private boolean btnModificaCodicePratica;
    private boolean btnSorteggio;
    private boolean btnCopiaPratica;
    private boolean btnValidaDatiInseriti;
    private boolean btnDelete;
    private boolean btnStampePratica;
    /**
     * agiPresente and ambPresente lack the btn prefix, but they are stored and returned the same
     * way and have no effect on any other flag.
     */
    private boolean agiPresente;
    private boolean ambPresente;
    /**
     * Declared last but otherwise handled like the other flags; it defaults to false like the
     * rest.
     */
    private boolean btnModificaProcedimentoPratica;

    /**
     * Explicit empty constructor; a framework that needs a no-argument constructor can still build
     * the object, and no flag is set here.
     */
    public PraDTOVisibilitaBottoniPraticheDatiGenerali() {
    }

    public boolean isBtnAnnulla() {
        return btnAnnulla;
    }

    public void setBtnAnnulla(boolean btnAnnulla) {
        this.btnAnnulla = btnAnnulla;
    }

    public boolean isBtnAnnullaVisibile() {
        return btnAnnullaVisibile;
    }

    public void setBtnAnnullaVisibile(boolean btnAnnullaVisibile) {
        this.btnAnnullaVisibile = btnAnnullaVisibile;
    }

    public boolean isBtnModificaCodicePratica() {
        return btnModificaCodicePratica;
    }

    public void setBtnModificaCodicePratica(boolean btnModificaCodicePratica) {
        this.btnModificaCodicePratica = btnModificaCodicePratica;
    }

    public boolean isBtnSorteggio() {
        return btnSorteggio;
    }

    public void setBtnSorteggio(boolean btnSorteggio) {
        this.btnSorteggio = btnSorteggio;
    }

    public boolean isBtnCopiaPratica() {
        return btnCopiaPratica;
    }

    public void setBtnCopiaPratica(boolean btnCopiaPratica) {
        this.btnCopiaPratica = btnCopiaPratica;
    }

    public boolean isBtnValidaDatiInseriti() {
        return btnValidaDatiInseriti;
    }

    public void setBtnValidaDatiInseriti(boolean btnValidaDatiInseriti) {
        this.btnValidaDatiInseriti = btnValidaDatiInseriti;
    }

    public boolean isBtnDelete() {
        return btnDelete;
    }

    public void setBtnDelete(boolean btnDelete) {
        this.btnDelete = btnDelete;
    }

    public boolean isBtnStampePratica() {
        return btnStampePratica;
    }

    public void setBtnStampePratica(boolean btnStampePratica) {
        this.btnStampePratica = btnStampePratica;
    }

    public boolean isAgiPresente() {
        return agiPresente;
    }

    public void setAgiPresente(boolean agiPresente) {
        this.agiPresente = agiPresente;
    }

    public boolean isAmbPresente() {
        return ambPresente;
    }

    public void setAmbPresente(boolean ambPresente) {
        this.ambPresente = ambPresente;
    }

    public boolean isBtnModificaProcedimentoPratica() {
        return btnModificaProcedimentoPratica;
    }

    public void setBtnModificaProcedimentoPratica(boolean btnModificaProcedimentoPratica) {
        this.btnModificaProcedimentoPratica = btnModificaProcedimentoPratica;
    }
}
