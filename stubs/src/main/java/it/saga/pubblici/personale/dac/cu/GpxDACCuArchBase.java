/* Stand-in for the backend library it.saga.*: the front page of a person's certification before 2018 (GpxDACCua, and GpxDACCu770a of the 770 return), the fields the archive of the CUs uses. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.Date;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@MappedSuperclass
public abstract class GpxDACCuArchBase extends CdtDACLogBaseClass {

    private Boolean flgBloccato;
    private String appPrefix;
    private Integer qtaAnnoestraz;
    private Boolean flgProvvisorio;
    private String codStatoinvio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInviomail;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaUltvisport;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaArchiviazione;
    private String codModarc;
    private String codStatoarc;
    private String email;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCu770 cu770;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti docdocumenti;
    @Transient
    private String visFromMenu;

    public Boolean getFlgBloccato() { return flgBloccato; }
    public void setFlgBloccato(Boolean flgBloccato) { this.flgBloccato = flgBloccato; }
    public String getAppPrefix() { return appPrefix; }
    public void setAppPrefix(String appPrefix) { this.appPrefix = appPrefix; }
    public Integer getQtaAnnoestraz() { return qtaAnnoestraz; }
    public void setQtaAnnoestraz(Integer qtaAnnoestraz) { this.qtaAnnoestraz = qtaAnnoestraz; }
    public Boolean getFlgProvvisorio() { return flgProvvisorio; }
    public void setFlgProvvisorio(Boolean flgProvvisorio) { this.flgProvvisorio = flgProvvisorio; }
    public String getCodStatoinvio() { return codStatoinvio; }
    public void setCodStatoinvio(String codStatoinvio) { this.codStatoinvio = codStatoinvio; }
    public Date getDtaInviomail() { return dtaInviomail; }
    public void setDtaInviomail(Date dtaInviomail) { this.dtaInviomail = dtaInviomail; }
    public Date getDtaUltvisport() { return dtaUltvisport; }
    public void setDtaUltvisport(Date dtaUltvisport) { this.dtaUltvisport = dtaUltvisport; }
    public Date getDtaArchiviazione() { return dtaArchiviazione; }
    public void setDtaArchiviazione(Date dtaArchiviazione) { this.dtaArchiviazione = dtaArchiviazione; }
    public String getCodModarc() { return codModarc; }
    public void setCodModarc(String codModarc) { this.codModarc = codModarc; }
    public String getCodStatoarc() { return codStatoarc; }
    public void setCodStatoarc(String codStatoarc) { this.codStatoarc = codStatoarc; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public GpxDACCu770 getCu770() { return cu770; }
    public void setCu770(GpxDACCu770 cu770) { this.cu770 = cu770; }
    public GpxDACPersona getPersona() { return persona; }
    public void setPersona(GpxDACPersona persona) { this.persona = persona; }
    public DocDACDocumenti getDocdocumenti() { return docdocumenti; }
    public void setDocdocumenti(DocDACDocumenti docdocumenti) { this.docdocumenti = docdocumenti; }
    public String getVisFromMenu() { return visFromMenu; }
    public void setVisFromMenu(String visFromMenu) { this.visFromMenu = visFromMenu; }

    /** The year of the certification, as the grids show it. */
    @Override
    public String toString() {
        return cu770 != null && cu770.getQtaAnno() != null ? String.valueOf(cu770.getQtaAnno()) : "";
    }

    /** Asks a read to load the person, the document and the year's return too; the stand-in reads each relation when it is first used. */
    public void selPersona() {
    }

    public void selDocdocumenti() {
    }

    public void selCu770() {
    }
}
