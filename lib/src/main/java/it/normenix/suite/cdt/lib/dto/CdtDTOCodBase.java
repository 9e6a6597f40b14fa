package it.normenix.suite.cdt.lib.dto;

/** A logged DTO with a code. */
public class CdtDTOCodBase extends CdtDTOLogBase {

    private Long cod;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }
}
