/* Stand-in for the client library of the Municipia registry (it.municipia), which cannot be had: a subject of that registry, and the filter of its search. */
package it.municipia;

/** The data of a subject of the Municipia registry; the date of birth is written dd/MM/yyyy. */
public class Anagrafica implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private String idAna;
    private String codiceFiscale;
    private String partitaIva;
    private String cognomeRagionesociale;
    private String nomeRagionesociale;
    private String sesso;
    private String dataNascita;
    private String codComuneIstatNascita;
    private String desComuneNascita;
    private String desTipoSoggetto;
    private String desTipoSocieta;
    private String desTipoScheda;
    private String annullatoLogicamente;
    private Indirizzo datiIndirizzo;

    public String getIdAna() {
        return idAna;
    }

    public void setIdAna(String idAna) {
        this.idAna = idAna;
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

    public String getCognomeRagionesociale() {
        return cognomeRagionesociale;
    }

    public void setCognomeRagionesociale(String cognomeRagionesociale) {
        this.cognomeRagionesociale = cognomeRagionesociale;
    }

    public String getNomeRagionesociale() {
        return nomeRagionesociale;
    }

    public void setNomeRagionesociale(String nomeRagionesociale) {
        this.nomeRagionesociale = nomeRagionesociale;
    }

    public String getSesso() {
        return sesso;
    }

    public void setSesso(String sesso) {
        this.sesso = sesso;
    }

    public String getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(String dataNascita) {
        this.dataNascita = dataNascita;
    }

    public String getCodComuneIstatNascita() {
        return codComuneIstatNascita;
    }

    public void setCodComuneIstatNascita(String codComuneIstatNascita) {
        this.codComuneIstatNascita = codComuneIstatNascita;
    }

    public String getDesComuneNascita() {
        return desComuneNascita;
    }

    public void setDesComuneNascita(String desComuneNascita) {
        this.desComuneNascita = desComuneNascita;
    }

    public String getDesTipoSoggetto() {
        return desTipoSoggetto;
    }

    public void setDesTipoSoggetto(String desTipoSoggetto) {
        this.desTipoSoggetto = desTipoSoggetto;
    }

    public String getDesTipoSocieta() {
        return desTipoSocieta;
    }

    public void setDesTipoSocieta(String desTipoSocieta) {
        this.desTipoSocieta = desTipoSocieta;
    }

    public String getDesTipoScheda() {
        return desTipoScheda;
    }

    public void setDesTipoScheda(String desTipoScheda) {
        this.desTipoScheda = desTipoScheda;
    }

    public String getAnnullatoLogicamente() {
        return annullatoLogicamente;
    }

    public void setAnnullatoLogicamente(String annullatoLogicamente) {
        this.annullatoLogicamente = annullatoLogicamente;
    }

    public Indirizzo getDatiIndirizzo() {
        return datiIndirizzo;
    }

    public void setDatiIndirizzo(Indirizzo datiIndirizzo) {
        this.datiIndirizzo = datiIndirizzo;
    }

    /** The address of a subject of the Municipia registry. */
    public static class Indirizzo implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private String toponimo;
        private String via;
        private String civico;
        private String cap;
        private String comune;

        public String getToponimo() {
            return toponimo;
        }

        public void setToponimo(String toponimo) {
            this.toponimo = toponimo;
        }

        public String getVia() {
            return via;
        }

        public void setVia(String via) {
            this.via = via;
        }

        public String getCivico() {
            return civico;
        }

        public void setCivico(String civico) {
            this.civico = civico;
        }

        public String getCap() {
            return cap;
        }

        public void setCap(String cap) {
            this.cap = cap;
        }

        public String getComune() {
            return comune;
        }

        public void setComune(String comune) {
            this.comune = comune;
        }
    }
}
