package it.normenix.suite.cdt.lib.dto;

/** A DTO with a period of validity and a code. */
public class CdtDTOHistoricCodBase extends CdtDTOHistoricBase {
    private Long cod;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }
}
