/* Stand-in for the backend library it.saga.*: a detail row of the annual parameters of advertising (a kind of violation and its sanctions, in its order). */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PubDACDettParametriAnnuali extends CdtDACLogBaseClass {

    private Integer anno;
    private Integer ordinamento;
    private String descrizione;
    private Boolean flgInfedelta;
    private Boolean flgOmessaDenuncia;
    private Integer tipo;
    private Integer tipoTributo;
    private Boolean flgOmsVers;
    private Boolean flgRitVers;
    private Boolean flgRavvVers;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACParametriAnnuali parametroAnnuale;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Integer getOrdinamento() {
        return ordinamento;
    }

    public void setOrdinamento(Integer ordinamento) {
        this.ordinamento = ordinamento;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Boolean getFlgInfedelta() {
        return flgInfedelta;
    }

    public void setFlgInfedelta(Boolean flgInfedelta) {
        this.flgInfedelta = flgInfedelta;
    }

    public Boolean getFlgOmessaDenuncia() {
        return flgOmessaDenuncia;
    }

    public void setFlgOmessaDenuncia(Boolean flgOmessaDenuncia) {
        this.flgOmessaDenuncia = flgOmessaDenuncia;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getTipoTributo() {
        return tipoTributo;
    }

    public void setTipoTributo(Integer tipoTributo) {
        this.tipoTributo = tipoTributo;
    }

    public Boolean getFlgOmsVers() {
        return flgOmsVers;
    }

    public void setFlgOmsVers(Boolean flgOmsVers) {
        this.flgOmsVers = flgOmsVers;
    }

    public Boolean getFlgRitVers() {
        return flgRitVers;
    }

    public void setFlgRitVers(Boolean flgRitVers) {
        this.flgRitVers = flgRitVers;
    }

    public Boolean getFlgRavvVers() {
        return flgRavvVers;
    }

    public void setFlgRavvVers(Boolean flgRavvVers) {
        this.flgRavvVers = flgRavvVers;
    }

    public PubDACParametriAnnuali getParametroAnnuale() {
        return parametroAnnuale;
    }

    public void setParametroAnnuale(PubDACParametriAnnuali parametroAnnuale) {
        this.parametroAnnuale = parametroAnnuale;
    }
}
