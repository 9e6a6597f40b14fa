/* Stand-in for the backend library it.saga.*: A publication on the notice board, of the object (class and pkid) it was made for. */
package it.saga.pubblici.alboPretorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A publication on the notice board, of the object (class and pkid) it was made for. */
@Entity
public class AlbDACAffissioni extends CdtDACLogBaseClass {

    private String classeOggetto;
    private Long idOggetto;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Destinatario;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Mittente;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Restituzione;
    private Long anno;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtto;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProtocollo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProtRestituzione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRichiesta;
    private String desTipoAtto;
    private Integer durata;
    private Boolean flgDaRestituire;
    private String numeroAtto;
    private Long numProtocollo;
    private Long numProtRestituzione;
    private String oggetto;
    @ManyToOne(fetch = FetchType.LAZY)
    private AlbDACTipiAtto tipoAtto;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioMittente;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficioRestituzione;
    private Integer proroga;
    private Integer statoPubblicazione;

    /** Made, not yet registered on the notice board. */
    public static final Integer DA_REGISTRARE = Integer.valueOf(0);

    @Override
    public String toString() {
        return oggetto;
    }

    public String getClasseOggetto() {
        return classeOggetto;
    }

    public void setClasseOggetto(String classeOggetto) {
        this.classeOggetto = classeOggetto;
    }

    public Long getIdOggetto() {
        return idOggetto;
    }

    public void setIdOggetto(Long idOggetto) {
        this.idOggetto = idOggetto;
    }

    public An1DACAnagrafeUnica getAn1Destinatario() {
        return an1Destinatario;
    }

    public void setAn1Destinatario(An1DACAnagrafeUnica an1Destinatario) {
        this.an1Destinatario = an1Destinatario;
    }

    public An1DACAnagrafeUnica getAn1Mittente() {
        return an1Mittente;
    }

    public void setAn1Mittente(An1DACAnagrafeUnica an1Mittente) {
        this.an1Mittente = an1Mittente;
    }

    public An1DACAnagrafeUnica getAn1Restituzione() {
        return an1Restituzione;
    }

    public void setAn1Restituzione(An1DACAnagrafeUnica an1Restituzione) {
        this.an1Restituzione = an1Restituzione;
    }

    public Long getAnno() {
        return anno;
    }

    public void setAnno(Long anno) {
        this.anno = anno;
    }

    public Date getDataAtto() {
        return dataAtto;
    }

    public void setDataAtto(Date dataAtto) {
        this.dataAtto = dataAtto;
    }

    public Date getDataProtocollo() {
        return dataProtocollo;
    }

    public void setDataProtocollo(Date dataProtocollo) {
        this.dataProtocollo = dataProtocollo;
    }

    public Date getDataProtRestituzione() {
        return dataProtRestituzione;
    }

    public void setDataProtRestituzione(Date dataProtRestituzione) {
        this.dataProtRestituzione = dataProtRestituzione;
    }

    public Date getDataRichiesta() {
        return dataRichiesta;
    }

    public void setDataRichiesta(Date dataRichiesta) {
        this.dataRichiesta = dataRichiesta;
    }

    public String getDesTipoAtto() {
        return desTipoAtto;
    }

    public void setDesTipoAtto(String desTipoAtto) {
        this.desTipoAtto = desTipoAtto;
    }

    public Integer getDurata() {
        return durata;
    }

    public void setDurata(Integer durata) {
        this.durata = durata;
    }

    public Boolean getFlgDaRestituire() {
        return flgDaRestituire;
    }

    public void setFlgDaRestituire(Boolean flgDaRestituire) {
        this.flgDaRestituire = flgDaRestituire;
    }

    public String getNumeroAtto() {
        return numeroAtto;
    }

    public void setNumeroAtto(String numeroAtto) {
        this.numeroAtto = numeroAtto;
    }

    public Long getNumProtocollo() {
        return numProtocollo;
    }

    public void setNumProtocollo(Long numProtocollo) {
        this.numProtocollo = numProtocollo;
    }

    public Long getNumProtRestituzione() {
        return numProtRestituzione;
    }

    public void setNumProtRestituzione(Long numProtRestituzione) {
        this.numProtRestituzione = numProtRestituzione;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public AlbDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(AlbDACTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public OrgDACOrganigramma getUfficioMittente() {
        return ufficioMittente;
    }

    public void setUfficioMittente(OrgDACOrganigramma ufficioMittente) {
        this.ufficioMittente = ufficioMittente;
    }

    public OrgDACOrganigramma getUfficioRestituzione() {
        return ufficioRestituzione;
    }

    public void setUfficioRestituzione(OrgDACOrganigramma ufficioRestituzione) {
        this.ufficioRestituzione = ufficioRestituzione;
    }

    public Integer getProroga() {
        return proroga;
    }

    public void setProroga(Integer proroga) {
        this.proroga = proroga;
    }

    public Integer getStatoPubblicazione() {
        return statoPubblicazione;
    }

    public void setStatoPubblicazione(Integer statoPubblicazione) {
        this.statoPubblicazione = statoPubblicazione;
    }
}
