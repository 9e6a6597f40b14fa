/* Stand-in for the backend library it.saga.*: a sender/recipient of a document, as another application hands it in. */
package it.saga.library.gestioneDocumentale.pratiche;

import java.util.Date;

/**
 * A sender/recipient of a document as it came (not yet a person of the single registry): its role,
 * whether a natural (F) or legal (G) person, names, codes, residence and contacts.
 */
public class DocDestinatario {

    private String ruolo;
    private String fisicaGiuridica;
    private String nominativo;
    private String cognome;
    private String nome;
    private String ragioneSociale;
    private String codiceFiscale;
    private String partitaIva;
    private String codNaturaGiuridica;
    private String desNaturaGiuridica;
    private String numREA;
    private String provREA;
    private Date dataREA;
    private String note;
    private String desComuneRes;
    private String codCatastComuneRes;
    private Long codIstatComuneRes;
    private String provRes;
    private String capRes;
    private String desAreaRes;
    private Integer civicoRes;
    private String indirizzoRes;
    private String email;
    private String telefono;

    @Override
    public String toString() {
        return (nominativo != null ? nominativo : cognome + " " + nome) + " [" + ruolo + ", " + codiceFiscale + "]";
    }

    public String getRuolo() {
        return ruolo;
    }

    public void setRuolo(String ruolo) {
        this.ruolo = ruolo;
    }

    public String getFisicaGiuridica() {
        return fisicaGiuridica;
    }

    public void setFisicaGiuridica(String fisicaGiuridica) {
        this.fisicaGiuridica = fisicaGiuridica;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getRagioneSociale() {
        return ragioneSociale;
    }

    public void setRagioneSociale(String ragioneSociale) {
        this.ragioneSociale = ragioneSociale;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public String getPartitaIva() {
        return partitaIva;
    }

    public void setPartitaIva(String partitaIva) {
        this.partitaIva = partitaIva;
    }

    public String getCodNaturaGiuridica() {
        return codNaturaGiuridica;
    }

    public void setCodNaturaGiuridica(String codNaturaGiuridica) {
        this.codNaturaGiuridica = codNaturaGiuridica;
    }

    public String getDesNaturaGiuridica() {
        return desNaturaGiuridica;
    }

    public void setDesNaturaGiuridica(String desNaturaGiuridica) {
        this.desNaturaGiuridica = desNaturaGiuridica;
    }

    public String getNumREA() {
        return numREA;
    }

    public void setNumREA(String numREA) {
        this.numREA = numREA;
    }

    public String getProvREA() {
        return provREA;
    }

    public void setProvREA(String provREA) {
        this.provREA = provREA;
    }

    public Date getDataREA() {
        return dataREA;
    }

    public void setDataREA(Date dataREA) {
        this.dataREA = dataREA;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDesComuneRes() {
        return desComuneRes;
    }

    public void setDesComuneRes(String desComuneRes) {
        this.desComuneRes = desComuneRes;
    }

    public String getCodCatastComuneRes() {
        return codCatastComuneRes;
    }

    public void setCodCatastComuneRes(String codCatastComuneRes) {
        this.codCatastComuneRes = codCatastComuneRes;
    }

    public Long getCodIstatComuneRes() {
        return codIstatComuneRes;
    }

    public void setCodIstatComuneRes(Long codIstatComuneRes) {
        this.codIstatComuneRes = codIstatComuneRes;
    }

    public String getProvRes() {
        return provRes;
    }

    public void setProvRes(String provRes) {
        this.provRes = provRes;
    }

    public String getCapRes() {
        return capRes;
    }

    public void setCapRes(String capRes) {
        this.capRes = capRes;
    }

    public String getDesAreaRes() {
        return desAreaRes;
    }

    public void setDesAreaRes(String desAreaRes) {
        this.desAreaRes = desAreaRes;
    }

    public Integer getCivicoRes() {
        return civicoRes;
    }

    public void setCivicoRes(Integer civicoRes) {
        this.civicoRes = civicoRes;
    }

    public String getIndirizzoRes() {
        return indirizzoRes;
    }

    public void setIndirizzoRes(String indirizzoRes) {
        this.indirizzoRes = indirizzoRes;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
