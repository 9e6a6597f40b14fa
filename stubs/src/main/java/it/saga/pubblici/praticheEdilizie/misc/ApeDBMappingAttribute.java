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

    /** The description shown on the web of the mnemonic's datum, when it is known. */
    private String descWeb;

    public String getDescWeb() {
        return descWeb == null ? mnemonico : descWeb;
    }

    public void setDescWeb(String descWeb) {
        this.descWeb = descWeb;
    }

    /** The longest text the datum's column holds: the stand-in's columns of text keep JPA's default length. */
    public int getLunghezza() {
        return 255;
    }
}
