package it.normenix.suite.personale.pri.dto.custom.uniemens;

/**
 * A person's name and tax code, as the D0 part shows them.
 */
public class GpxDTOInfoPersona {

    private String cognome;
    private String nome;
    private String cf;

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

    public String getCf() {
        return cf;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }
}
