/* Stand-in for the backend library it.saga.*: how a mnemonic of the practices maps onto data: the coded table its values come from. */
package it.saga.pubblici.praticheEdilizie.misc;

public class ApeDBMappingAttribute {

    private final String mnemonico;
    private final String tabellato;

    public ApeDBMappingAttribute(String mnemonico, String tabellato) {
        this.mnemonico = mnemonico;
        this.tabellato = tabellato;
    }

    public String getMnemonico() {
        return mnemonico;
    }

    public String getTabellato() {
        return tabellato;
    }
}
