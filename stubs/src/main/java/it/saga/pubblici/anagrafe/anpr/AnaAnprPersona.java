/* Stand-in for the backend library it.saga.*: a person as the national register (ANPR) describes it. */
package it.saga.pubblici.anagrafe.anpr;

/** Surname, name, fiscal code and the family (with its id in the register). */
public class AnaAnprPersona implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private String cognome;
    private String nome;
    private String codiceFiscale;
    private FamigliaPersona famiglia = new FamigliaPersona();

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

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public FamigliaPersona getFamiglia() {
        return famiglia;
    }

    /** The place of the person in its family. */
    public static class FamigliaPersona implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private Famiglia famiglia = new Famiglia();

        public Famiglia getFamiglia() {
            return famiglia;
        }
    }

    /** A family of the register. */
    public static class Famiglia implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private String idAnpr;

        public String getIdAnpr() {
            return idAnpr;
        }

        public void setIdAnpr(String idAnpr) {
            this.idAnpr = idAnpr;
        }
    }
}
