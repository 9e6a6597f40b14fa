/* Stand-in for the backend library it.saga.*: the 2022 single certification (CU) of a person, its front page. */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

// The table and the columns that the callers' own SQL names are in capitals, as the database reads unquoted names.
@Entity
@Table(name = "GPX_CUA")
public class GpxDACCua2022 extends CdtDACLogBaseClass {

    private Boolean flgBloccato;
    private String appPrefix;
    private Integer qtaAnnoestraz;
    private Boolean flgProvvisorio;
    private Integer qtaProgservtel;
    private String qtaProtservtel;
    @Column(name = "COD_STATOINVIO")
    private String codStatoinvio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInviomail;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaUltvisport;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaArchiviazione;
    private String codModarc;
    private String codStatoarc;
    private String cod044;
    private Boolean flg043;
    private String des0423;
    private String des0422;
    private String des042;
    private String des0413;
    private String des0412;
    private String des041;
    private String cfs040;
    private String cfs030;
    private String des027;
    private String cod026;
    private String cod025;
    private String des0243;
    private String des0242;
    private String des024;
    private String des023;
    private String cod022;
    private String cod021;
    private String des0203;
    private String des0202;
    private String des020;
    private String cod011;
    private String cod010;
    private String cod009;
    private String cod008;
    private String cod007;
    private String des0063;
    private String des0062;
    private String des006;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dta005;
    private String cod004;
    private String des003;
    private String des002;
    private String cfs001;
    private String cfs000;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaCalcolo;
    private String indirizzo;
    private String email;
    private String domicilioFisc;
    private String domicilio;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_CU770")
    private GpxDACCu770 cu770;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti docdocumenti;

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getQtaAnnoestraz() {
        return qtaAnnoestraz;
    }

    public void setQtaAnnoestraz(Integer qtaAnnoestraz) {
        this.qtaAnnoestraz = qtaAnnoestraz;
    }

    public Boolean getFlgProvvisorio() {
        return flgProvvisorio;
    }

    public void setFlgProvvisorio(Boolean flgProvvisorio) {
        this.flgProvvisorio = flgProvvisorio;
    }

    public Integer getQtaProgservtel() {
        return qtaProgservtel;
    }

    public void setQtaProgservtel(Integer qtaProgservtel) {
        this.qtaProgservtel = qtaProgservtel;
    }

    public String getQtaProtservtel() {
        return qtaProtservtel;
    }

    public void setQtaProtservtel(String qtaProtservtel) {
        this.qtaProtservtel = qtaProtservtel;
    }

    public String getCodStatoinvio() {
        return codStatoinvio;
    }

    public void setCodStatoinvio(String codStatoinvio) {
        this.codStatoinvio = codStatoinvio;
    }

    public Date getDtaInviomail() {
        return dtaInviomail;
    }

    public void setDtaInviomail(Date dtaInviomail) {
        this.dtaInviomail = dtaInviomail;
    }

    public Date getDtaUltvisport() {
        return dtaUltvisport;
    }

    public void setDtaUltvisport(Date dtaUltvisport) {
        this.dtaUltvisport = dtaUltvisport;
    }

    public Date getDtaArchiviazione() {
        return dtaArchiviazione;
    }

    public void setDtaArchiviazione(Date dtaArchiviazione) {
        this.dtaArchiviazione = dtaArchiviazione;
    }

    public String getCodModarc() {
        return codModarc;
    }

    public void setCodModarc(String codModarc) {
        this.codModarc = codModarc;
    }

    public String getCodStatoarc() {
        return codStatoarc;
    }

    public void setCodStatoarc(String codStatoarc) {
        this.codStatoarc = codStatoarc;
    }

    public String getCod044() {
        return cod044;
    }

    public void setCod044(String cod044) {
        this.cod044 = cod044;
    }

    public Boolean getFlg043() {
        return flg043;
    }

    public void setFlg043(Boolean flg043) {
        this.flg043 = flg043;
    }

    public String getDes0423() {
        return des0423;
    }

    public void setDes0423(String des0423) {
        this.des0423 = des0423;
    }

    public String getDes0422() {
        return des0422;
    }

    public void setDes0422(String des0422) {
        this.des0422 = des0422;
    }

    public String getDes042() {
        return des042;
    }

    public void setDes042(String des042) {
        this.des042 = des042;
    }

    public String getDes0413() {
        return des0413;
    }

    public void setDes0413(String des0413) {
        this.des0413 = des0413;
    }

    public String getDes0412() {
        return des0412;
    }

    public void setDes0412(String des0412) {
        this.des0412 = des0412;
    }

    public String getDes041() {
        return des041;
    }

    public void setDes041(String des041) {
        this.des041 = des041;
    }

    public String getCfs040() {
        return cfs040;
    }

    public void setCfs040(String cfs040) {
        this.cfs040 = cfs040;
    }

    public String getCfs030() {
        return cfs030;
    }

    public void setCfs030(String cfs030) {
        this.cfs030 = cfs030;
    }

    public String getDes027() {
        return des027;
    }

    public void setDes027(String des027) {
        this.des027 = des027;
    }

    public String getCod026() {
        return cod026;
    }

    public void setCod026(String cod026) {
        this.cod026 = cod026;
    }

    public String getCod025() {
        return cod025;
    }

    public void setCod025(String cod025) {
        this.cod025 = cod025;
    }

    public String getDes0243() {
        return des0243;
    }

    public void setDes0243(String des0243) {
        this.des0243 = des0243;
    }

    public String getDes0242() {
        return des0242;
    }

    public void setDes0242(String des0242) {
        this.des0242 = des0242;
    }

    public String getDes024() {
        return des024;
    }

    public void setDes024(String des024) {
        this.des024 = des024;
    }

    public String getDes023() {
        return des023;
    }

    public void setDes023(String des023) {
        this.des023 = des023;
    }

    public String getCod022() {
        return cod022;
    }

    public void setCod022(String cod022) {
        this.cod022 = cod022;
    }

    public String getCod021() {
        return cod021;
    }

    public void setCod021(String cod021) {
        this.cod021 = cod021;
    }

    public String getDes0203() {
        return des0203;
    }

    public void setDes0203(String des0203) {
        this.des0203 = des0203;
    }

    public String getDes0202() {
        return des0202;
    }

    public void setDes0202(String des0202) {
        this.des0202 = des0202;
    }

    public String getDes020() {
        return des020;
    }

    public void setDes020(String des020) {
        this.des020 = des020;
    }

    public String getCod011() {
        return cod011;
    }

    public void setCod011(String cod011) {
        this.cod011 = cod011;
    }

    public String getCod010() {
        return cod010;
    }

    public void setCod010(String cod010) {
        this.cod010 = cod010;
    }

    public String getCod009() {
        return cod009;
    }

    public void setCod009(String cod009) {
        this.cod009 = cod009;
    }

    public String getCod008() {
        return cod008;
    }

    public void setCod008(String cod008) {
        this.cod008 = cod008;
    }

    public String getCod007() {
        return cod007;
    }

    public void setCod007(String cod007) {
        this.cod007 = cod007;
    }

    public String getDes0063() {
        return des0063;
    }

    public void setDes0063(String des0063) {
        this.des0063 = des0063;
    }

    public String getDes0062() {
        return des0062;
    }

    public void setDes0062(String des0062) {
        this.des0062 = des0062;
    }

    public String getDes006() {
        return des006;
    }

    public void setDes006(String des006) {
        this.des006 = des006;
    }

    public Date getDta005() {
        return dta005;
    }

    public void setDta005(Date dta005) {
        this.dta005 = dta005;
    }

    public String getCod004() {
        return cod004;
    }

    public void setCod004(String cod004) {
        this.cod004 = cod004;
    }

    public String getDes003() {
        return des003;
    }

    public void setDes003(String des003) {
        this.des003 = des003;
    }

    public String getDes002() {
        return des002;
    }

    public void setDes002(String des002) {
        this.des002 = des002;
    }

    public String getCfs001() {
        return cfs001;
    }

    public void setCfs001(String cfs001) {
        this.cfs001 = cfs001;
    }

    public String getCfs000() {
        return cfs000;
    }

    public void setCfs000(String cfs000) {
        this.cfs000 = cfs000;
    }

    public Date getDtaCalcolo() {
        return dtaCalcolo;
    }

    public void setDtaCalcolo(Date dtaCalcolo) {
        this.dtaCalcolo = dtaCalcolo;
    }

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDomicilioFisc() {
        return domicilioFisc;
    }

    public void setDomicilioFisc(String domicilioFisc) {
        this.domicilioFisc = domicilioFisc;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    public GpxDACCu770 getCu770() {
        return cu770;
    }

    public void setCu770(GpxDACCu770 cu770) {
        this.cu770 = cu770;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public DocDACDocumenti getDocdocumenti() {
        return docdocumenti;
    }

    public void setDocdocumenti(DocDACDocumenti docdocumenti) {
        this.docdocumenti = docdocumenti;
    }

    @javax.persistence.Transient
    private String visFromMenu;

    public String getVisFromMenu() {
        return visFromMenu;
    }

    public void setVisFromMenu(String visFromMenu) {
        this.visFromMenu = visFromMenu;
    }

    /**
     * The address and e-mail of the person's contact in force on the day (the residence first), for the prints; a
     * person with no contact in force keeps the ones the certification holds.
     */
    public void caricaRecapiti(it.saga.library.authentication.AutCFGUserSession session, Date data)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        caricaRecapiti(session, data, false);
    }

    /** As caricaRecapiti; the e-mail is that of the first contact in force that has one, when the residence has none. */
    public void caricaRecapitiFull(it.saga.library.authentication.AutCFGUserSession session, Date data)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        caricaRecapiti(session, data, true);
    }

    private void caricaRecapiti(it.saga.library.authentication.AutCFGUserSession session, Date data, boolean full)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        if (persona == null || persona.getAnagUnica() == null) {
            return;
        }
        it.saga.pubblici.personale.impl.GpxBLGAnagrafica blg = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGAnagrafica.class);
        Date giorno = data != null ? data : new Date();
        it.saga.pubblici.anagrafeUnica.An1DACRecapiti recapito = blg.getRecapitoStampaCed(session, null, null, null, persona.getAnagUnica(), giorno, false);
        if (recapito != null) {
            indirizzo = recapito.getIndirizzoCapCitta();
            email = recapito.getEmail();
        }
        if (full && (email == null || email.isEmpty())) {
            recapito = blg.getRecapitoStampaCed(session, null, null, null, persona.getAnagUnica(), giorno, true);
            email = recapito != null ? recapito.getEmail() : email;
        }
    }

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

    /** Where the certification comes from, as the archive's grid shows it. */
    private String provenienza;

    public String getProvenienza() {
        return provenienza;
    }

    public void setProvenienza(String provenienza) {
        this.provenienza = provenienza;
    }
}
