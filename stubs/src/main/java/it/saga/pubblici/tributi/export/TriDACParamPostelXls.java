/* Stand-in for the backend library it.saga.*: entity TriDACParamPostelXls, a layout of the Postel mailings of an application, with its letter and fields, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi.export;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.RepDACDocument;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import java.util.List;

@Entity
public class TriDACParamPostelXls extends CdtDACLogBaseClass {

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selLettera() {
    }

    public void selLstCampi() {
    }

    @OneToMany(mappedBy = "paramPostelXls")
    private List<TriDACParamPostelXlsCampi> lstCampi;

    public List<TriDACParamPostelXlsCampi> getLstCampi() {
        return lstCampi;
    }

    public void setLstCampi(List<TriDACParamPostelXlsCampi> lstCampi) {
        this.lstCampi = lstCampi;
    }


    @Column(name = "idLettera", insertable = false, updatable = false)
    private Long idLettera;
    private String contesto;
    private String des;
    private String appPrefix;
    private Long cod;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idLettera")
    private RepDACDocument lettera;

    public Long getIdLettera() {
        return idLettera;
    }

    public void setIdLettera(Long idLettera) {
        this.idLettera = idLettera;
    }

    public String getContesto() {
        return contesto;
    }

    public void setContesto(String contesto) {
        this.contesto = contesto;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public RepDACDocument getLettera() {
        return lettera;
    }

    public void setLettera(RepDACDocument lettera) {
        this.lettera = lettera;
        if (lettera != null) {
            this.idLettera = lettera.getPkid();
        }
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
