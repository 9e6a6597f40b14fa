package it.normenix.suite.core.tributi.lib.dto.iscrizioni;

/** What the hub of an enrolment searches: the enrolment (by pkid), and whether its school details are wanted too. */
public class TriDTOAccentratoreIscrizioniSearchParams {
    private Long pkidIscrizione;
    private Boolean istitutiScolastici;

    public Long getPkidIscrizione() {
        return pkidIscrizione;
    }

    public void setPkidIscrizione(Long pkidIscrizione) {
        this.pkidIscrizione = pkidIscrizione;
    }

    public Boolean isIstitutiScolastici() {
        return istitutiScolastici;
    }

    public void setIstitutiScolastici(Boolean istitutiScolastici) {
        this.istitutiScolastici = istitutiScolastici;
    }
}
