/* Stand-in for the backend library it.saga.*: what the loading of a file of payments received is given. */
package it.saga.pubblici.pagamenti;

/** The application, the kind of import, the file's name and note, and the pkids of its source, kind of payment and beneficiary bank. */
public class PagImportCaricaFileParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String appPrefix;
    private Integer tipo;
    private String nomeFile;
    private String note;
    private Long tipoFonteDati;
    private Long tipoPag;
    private Long bancaBeneficiario;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getTipoFonteDati() {
        return tipoFonteDati;
    }

    public void setTipoFonteDati(Long tipoFonteDati) {
        this.tipoFonteDati = tipoFonteDati;
    }

    public Long getTipoPag() {
        return tipoPag;
    }

    public void setTipoPag(Long tipoPag) {
        this.tipoPag = tipoPag;
    }

    public Long getBancaBeneficiario() {
        return bancaBeneficiario;
    }

    public void setBancaBeneficiario(Long bancaBeneficiario) {
        this.bancaBeneficiario = bancaBeneficiario;
    }
}
