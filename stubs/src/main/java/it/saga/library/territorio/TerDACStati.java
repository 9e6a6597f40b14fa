/* Stand-in for the backend library it.saga.*: a state (country). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class TerDACStati extends CdtDACPkBaseClass<TerDACStati> {

    private String des;
    /** The state's code, as the queries of foreign citizens compare it (1: Italy). */
    private Integer cod;
    /** How the destination of a letter to the state is laid out (1: postcode before the town, 2: after). */
    private Integer flgFormatoDestinazione;
    /** The state's abbreviation (III for Italy). */
    private String sigla;
    private String codiceIso31663;
    /** The code that stays the same through the state's versions. */
    private Integer staticId;
    /** The citizenship's name for a man (italiano). */
    private String desCittadinanzaMaschile;
    /** The citizenship's name for a woman (italiana). */
    private String desCittadinanzaFemminile;
    /** The state's cadastral code, that stands for its birthplace in a tax code (Z110 for France). */
    private String codiceCatasto;

    public String getCodiceCatasto() {
        return codiceCatasto;
    }

    public void setCodiceCatasto(String codiceCatasto) {
        this.codiceCatasto = codiceCatasto;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCodiceIso31663() {
        return codiceIso31663;
    }

    public void setCodiceIso31663(String codiceIso31663) {
        this.codiceIso31663 = codiceIso31663;
    }

    @Override
    public String toString() {
        return des;
    }

    public Integer getStaticId() {
        return staticId;
    }

    public void setStaticId(Integer staticId) {
        this.staticId = staticId;
    }

    public String getDesCittadinanzaMaschile() {
        return desCittadinanzaMaschile;
    }

    public void setDesCittadinanzaMaschile(String desCittadinanzaMaschile) {
        this.desCittadinanzaMaschile = desCittadinanzaMaschile;
    }

    public String getDesCittadinanzaFemminile() {
        return desCittadinanzaFemminile;
    }

    public void setDesCittadinanzaFemminile(String desCittadinanzaFemminile) {
        this.desCittadinanzaFemminile = desCittadinanzaFemminile;
    }

    public Integer getFlgFormatoDestinazione() {
        return flgFormatoDestinazione;
    }

    public void setFlgFormatoDestinazione(Integer flgFormatoDestinazione) {
        this.flgFormatoDestinazione = flgFormatoDestinazione;
    }

    private String codiceIso31662;
    private Integer codiceIstatCittadinanza;
    private String desCittadinanzaGenerica;

    public String getCodiceIso31662() {
        return codiceIso31662;
    }

    public void setCodiceIso31662(String codiceIso31662) {
        this.codiceIso31662 = codiceIso31662;
    }

    public Integer getCodiceIstatCittadinanza() {
        return codiceIstatCittadinanza;
    }

    public void setCodiceIstatCittadinanza(Integer codiceIstatCittadinanza) {
        this.codiceIstatCittadinanza = codiceIstatCittadinanza;
    }

    public String getDesCittadinanzaGenerica() {
        return desCittadinanzaGenerica;
    }

    public void setDesCittadinanzaGenerica(String desCittadinanzaGenerica) {
        this.desCittadinanzaGenerica = desCittadinanzaGenerica;
    }
}
