/* Stand-in for the backend library it.saga.*: a role of a sender/recipient of a protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.controls.CtlComboBoxObject;

/**
 * A role of a sender/recipient (e.g. "impresa"), as offered in a combo box: its code is the
 * value, its description the text. The built-in roles are internal; the custom ones are kept in
 * the configuration of the protocol.
 */
public class ProDACRuoli extends CtlComboBoxObject {

    private String codice;
    private String des;
    private boolean internal;

    public ProDACRuoli(String codice, String des) {
        this(codice, des, false);
    }

    public ProDACRuoli(String codice, String des, boolean internal) {
        super(codice, des);
        this.codice = codice;
        this.des = des;
        this.internal = internal;
    }

    @Override
    public Object getComboValue() {
        return codice;
    }

    @Override
    public String getComboDescription() {
        return des;
    }

    @Override
    public String toString() {
        return des;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isInternal() {
        return internal;
    }
}
