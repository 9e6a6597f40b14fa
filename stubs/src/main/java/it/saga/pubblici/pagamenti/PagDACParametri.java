/* Stand-in for the backend library it.saga.*: the general parameters of the payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** The general parameters of the payments: whether the charges of the executive measures are calculated. */
@Entity
public class PagDACParametri extends CdtDACPkBaseClass<PagDACParametri> {

    private boolean flgCalcolaOneri;
    /** The entity's office (code and kind) as creditor, its code as taxing entity, the municipality code of its rolls. */
    private String codUfficioEnte;
    private String tipoUfficioEnte;
    private Long codEnteImpositore;
    private String codComuneRuolo;

    public String getCodUfficioEnte() {
        return codUfficioEnte;
    }

    public void setCodUfficioEnte(String codUfficioEnte) {
        this.codUfficioEnte = codUfficioEnte;
    }

    public String getTipoUfficioEnte() {
        return tipoUfficioEnte;
    }

    public void setTipoUfficioEnte(String tipoUfficioEnte) {
        this.tipoUfficioEnte = tipoUfficioEnte;
    }

    public Long getCodEnteImpositore() {
        return codEnteImpositore;
    }

    public void setCodEnteImpositore(Long codEnteImpositore) {
        this.codEnteImpositore = codEnteImpositore;
    }

    public String getCodComuneRuolo() {
        return codComuneRuolo;
    }

    public void setCodComuneRuolo(String codComuneRuolo) {
        this.codComuneRuolo = codComuneRuolo;
    }

    public boolean getFlgCalcolaOneri() {
        return flgCalcolaOneri;
    }

    public void setFlgCalcolaOneri(boolean flgCalcolaOneri) {
        this.flgCalcolaOneri = flgCalcolaOneri;
    }

    /** The first year whose measures are executive. */
    private Integer annoProvvEsecutivi;

    public Integer getAnnoProvvEsecutivi() {
        return annoProvvEsecutivi;
    }

    public void setAnnoProvvEsecutivi(Integer annoProvvEsecutivi) {
        this.annoProvvEsecutivi = annoProvvEsecutivi;
    }

    /** Whether a mailing's prints of an object go as one attachment. */
    private Boolean flgAllegatoUnicoWkf;

    public Boolean getFlgAllegatoUnicoWkf() {
        return flgAllegatoUnicoWkf;
    }

    public void setFlgAllegatoUnicoWkf(Boolean flgAllegatoUnicoWkf) {
        this.flgAllegatoUnicoWkf = flgAllegatoUnicoWkf;
    }
}
