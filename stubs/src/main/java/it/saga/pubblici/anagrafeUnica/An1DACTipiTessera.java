/* Stand-in for the backend library it.saga.*: an entity of the single registry (TipiTessera). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACTipiTessera extends CdtDACLogBaseClass {
    private Long cod;
    private Boolean flgDaBonificare;
    private String codice;
    private String des;
    private String desBreve;
    private Integer flgTesIndividuale;
    private Integer lungNumTess;
    private Integer codGestore;
    private Integer lungNumPin;
    private Integer lungNumPuk;
    private String appPrefix;
    private Double capacita;
    private Double cauzione;
    private Long idEnumProprieta;
    private Boolean flgTecnico;
    private Boolean flgNascosto;
    private String idPluginProp;
    private String desTipo;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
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

    public String getDesBreve() {
        return desBreve;
    }

    public void setDesBreve(String desBreve) {
        this.desBreve = desBreve;
    }

    public Integer getFlgTesIndividuale() {
        return flgTesIndividuale;
    }

    public void setFlgTesIndividuale(Integer flgTesIndividuale) {
        this.flgTesIndividuale = flgTesIndividuale;
    }

    public Integer getLungNumTess() {
        return lungNumTess;
    }

    public void setLungNumTess(Integer lungNumTess) {
        this.lungNumTess = lungNumTess;
    }

    public Integer getCodGestore() {
        return codGestore;
    }

    public void setCodGestore(Integer codGestore) {
        this.codGestore = codGestore;
    }

    public Integer getLungNumPin() {
        return lungNumPin;
    }

    public void setLungNumPin(Integer lungNumPin) {
        this.lungNumPin = lungNumPin;
    }

    public Integer getLungNumPuk() {
        return lungNumPuk;
    }

    public void setLungNumPuk(Integer lungNumPuk) {
        this.lungNumPuk = lungNumPuk;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Double getCapacita() {
        return capacita;
    }

    public void setCapacita(Double capacita) {
        this.capacita = capacita;
    }

    public Double getCauzione() {
        return cauzione;
    }

    public void setCauzione(Double cauzione) {
        this.cauzione = cauzione;
    }

    public Long getIdEnumProprieta() {
        return idEnumProprieta;
    }

    public void setIdEnumProprieta(Long idEnumProprieta) {
        this.idEnumProprieta = idEnumProprieta;
    }

    public Boolean getFlgTecnico() {
        return flgTecnico;
    }

    public void setFlgTecnico(Boolean flgTecnico) {
        this.flgTecnico = flgTecnico;
    }

    public Boolean getFlgNascosto() {
        return flgNascosto;
    }

    public void setFlgNascosto(Boolean flgNascosto) {
        this.flgNascosto = flgNascosto;
    }

    public String getIdPluginProp() {
        return idPluginProp;
    }

    public void setIdPluginProp(String idPluginProp) {
        this.idPluginProp = idPluginProp;
    }

    public String getDesTipo() {
        return desTipo;
    }

    public void setDesTipo(String desTipo) {
        this.desTipo = desTipo;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
