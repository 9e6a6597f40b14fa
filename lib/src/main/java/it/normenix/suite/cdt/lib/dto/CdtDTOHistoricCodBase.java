package it.normenix.suite.cdt.lib.dto;

/** A DTO with a period of validity and a code, and the code of the version before. */
public class CdtDTOHistoricCodBase extends CdtDTOHistoricBase {
    private Long cod;
    private Long codPrec;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Long getCodPrec() {
        return codPrec;
    }

    public void setCodPrec(Long codPrec) {
        this.codPrec = codPrec;
    }
}
