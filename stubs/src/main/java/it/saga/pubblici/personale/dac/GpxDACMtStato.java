/* Stand-in for the backend library it.saga.*: entity GpxDACMtStato, a state of the workflow of a mission (its phase, flags, colour, access list), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


/**
 * Holds one workflow state as plain fields whose getters and setters store and return values with
 * no checks or defaults. ML_DES_STATO names desStato, desStato2 and desStato3, in that order.
 * getFieldNames returns a fresh clone on each call, so a caller that edits the returned array
 * leaves the shared constant unchanged. MLField's constructor is package-private, so only code in
 * this package can build one. toString returns desStato alone, so the second and third
 * descriptions never appear there.
 */
@Entity
public class GpxDACMtStato extends CdtDACLogBaseClass {

    /** The description's fields in the three languages, in the order of the language index. */
    public static final MLField ML_DES_STATO = new MLField("desStato", "desStato2", "desStato3");

    /** A field kept in one column per language. */
    public static final class MLField {

        private final String[] fieldNames;

        MLField(String... fieldNames) {
            this.fieldNames = fieldNames;
        }

        public String[] getFieldNames() {
            return fieldNames.clone();
        }
    }

    private String codStato;
    private String desStato;
    private String desStato2;
    private String desStato3;
    private Boolean flgNoteobbl;
    private Boolean flgWkf;
    private String desWkfclassname;
    private String desWkfappprefix;
    private String codColore;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACACL acl;
    private String codSigla;
    private Boolean flgSistema;
    private Boolean flgAttivo;
    private String codFase;
    private Boolean flgAttesaAutoriz;
    private Boolean flgInixfase;
    private Boolean flgFinxfase;
    private Boolean flgDatiRichDip;
    private Boolean flgDatiRichResp;
    private Boolean flgImpAgDip;
    private Boolean flgImpAgResp;
    private Boolean flgRendDip;
    private Boolean flgRendResp;
    private Boolean flgImpDaLiqDip;
    private Boolean flgImpDaLiqResp;

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getDesStato() {
        return desStato;
    }

    public void setDesStato(String desStato) {
        this.desStato = desStato;
    }

    public String getDesStato2() {
        return desStato2;
    }

    public void setDesStato2(String desStato2) {
        this.desStato2 = desStato2;
    }

    public String getDesStato3() {
        return desStato3;
    }

    public void setDesStato3(String desStato3) {
        this.desStato3 = desStato3;
    }

    public Boolean getFlgNoteobbl() {
        return flgNoteobbl;
    }

    public void setFlgNoteobbl(Boolean flgNoteobbl) {
        this.flgNoteobbl = flgNoteobbl;
    }

    public Boolean getFlgWkf() {
        return flgWkf;
    }

    public void setFlgWkf(Boolean flgWkf) {
        this.flgWkf = flgWkf;
    }

    public String getDesWkfclassname() {
        return desWkfclassname;
    }

    public void setDesWkfclassname(String desWkfclassname) {
        this.desWkfclassname = desWkfclassname;
    }

    public String getDesWkfappprefix() {
        return desWkfappprefix;
    }

    public void setDesWkfappprefix(String desWkfappprefix) {
        this.desWkfappprefix = desWkfappprefix;
    }

    public String getCodColore() {
        return codColore;
    }

    public void setCodColore(String codColore) {
        this.codColore = codColore;
    }

    public UtrDACACL getAcl() {
        return acl;
    }

    public void setAcl(UtrDACACL acl) {
        this.acl = acl;
    }

    public String getCodSigla() {
        return codSigla;
    }

    public void setCodSigla(String codSigla) {
        this.codSigla = codSigla;
    }

    public Boolean getFlgSistema() {
        return flgSistema;
    }

    public void setFlgSistema(Boolean flgSistema) {
        this.flgSistema = flgSistema;
    }

    public Boolean getFlgAttivo() {
        return flgAttivo;
    }

    public void setFlgAttivo(Boolean flgAttivo) {
        this.flgAttivo = flgAttivo;
    }

    public String getCodFase() {
        return codFase;
    }

    public void setCodFase(String codFase) {
        this.codFase = codFase;
    }

    public Boolean getFlgAttesaAutoriz() {
        return flgAttesaAutoriz;
    }

    public void setFlgAttesaAutoriz(Boolean flgAttesaAutoriz) {
        this.flgAttesaAutoriz = flgAttesaAutoriz;
    }

    public Boolean getFlgInixfase() {
        return flgInixfase;
    }

    public void setFlgInixfase(Boolean flgInixfase) {
        this.flgInixfase = flgInixfase;
    }

    public Boolean getFlgFinxfase() {
        return flgFinxfase;
    }

    public void setFlgFinxfase(Boolean flgFinxfase) {
        this.flgFinxfase = flgFinxfase;
    }

    public Boolean getFlgDatiRichDip() {
        return flgDatiRichDip;
    }

    public void setFlgDatiRichDip(Boolean flgDatiRichDip) {
        this.flgDatiRichDip = flgDatiRichDip;
    }

    public Boolean getFlgDatiRichResp() {
        return flgDatiRichResp;
    }

    public void setFlgDatiRichResp(Boolean flgDatiRichResp) {
        this.flgDatiRichResp = flgDatiRichResp;
    }

    public Boolean getFlgImpAgDip() {
        return flgImpAgDip;
    }

    public void setFlgImpAgDip(Boolean flgImpAgDip) {
        this.flgImpAgDip = flgImpAgDip;
    }

    public Boolean getFlgImpAgResp() {
        return flgImpAgResp;
    }

    public void setFlgImpAgResp(Boolean flgImpAgResp) {
        this.flgImpAgResp = flgImpAgResp;
    }

    public Boolean getFlgRendDip() {
        return flgRendDip;
    }

    public void setFlgRendDip(Boolean flgRendDip) {
        this.flgRendDip = flgRendDip;
    }

    public Boolean getFlgRendResp() {
        return flgRendResp;
    }

    public void setFlgRendResp(Boolean flgRendResp) {
        this.flgRendResp = flgRendResp;
    }

    public Boolean getFlgImpDaLiqDip() {
        return flgImpDaLiqDip;
    }

    public void setFlgImpDaLiqDip(Boolean flgImpDaLiqDip) {
        this.flgImpDaLiqDip = flgImpDaLiqDip;
    }

    public Boolean getFlgImpDaLiqResp() {
        return flgImpDaLiqResp;
    }

    public void setFlgImpDaLiqResp(Boolean flgImpDaLiqResp) {
        this.flgImpDaLiqResp = flgImpDaLiqResp;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desStato;
    }
}
