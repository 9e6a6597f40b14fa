/* Stand-in for the backend library it.saga.*: a practice sent to the register of companies: the clerk who sends it, its files and SUAP-REA and SUAP XML, and whether the company's certificate is asked for as PDF or XML. */
package it.saga.library.commonPratiche.rea;

import java.util.List;

public class Ap1ReaDettaglioImpresaCallServiceParams {

    private SoggettoSUAP soggetto;
    private List<Ap1ReaAllegatoDescriptor> allegati;
    private Ap1ReaAllegatoDescriptor suapReaXml;
    private Ap1ReaAllegatoDescriptor suapXml;
    private boolean visuraPDF;
    private boolean visuraXML;

    public SoggettoSUAP getSoggetto() {
        return soggetto;
    }

    public void setSoggetto(SoggettoSUAP soggetto) {
        this.soggetto = soggetto;
    }

    public List<Ap1ReaAllegatoDescriptor> getAllegati() {
        return allegati;
    }

    public void setAllegati(List<Ap1ReaAllegatoDescriptor> allegati) {
        this.allegati = allegati;
    }

    public Ap1ReaAllegatoDescriptor getSuapReaXml() {
        return suapReaXml;
    }

    public void setSuapReaXml(Ap1ReaAllegatoDescriptor suapReaXml) {
        this.suapReaXml = suapReaXml;
    }

    public Ap1ReaAllegatoDescriptor getSuapXml() {
        return suapXml;
    }

    public void setSuapXml(Ap1ReaAllegatoDescriptor suapXml) {
        this.suapXml = suapXml;
    }

    public boolean isVisuraPDF() {
        return visuraPDF;
    }

    public void setVisuraPDF(boolean visuraPDF) {
        this.visuraPDF = visuraPDF;
    }

    public boolean isVisuraXML() {
        return visuraXML;
    }

    public void setVisuraXML(boolean visuraXML) {
        this.visuraXML = visuraXML;
    }

    /** The SUAP clerk who sends the practice. */
    public static class SoggettoSUAP {

        private String cognomeAddetto;
        private String nomeAddetto;
        private String useridAddetto;
        private String loginAddetto;

        public String getCognomeAddetto() {
            return cognomeAddetto;
        }

        public void setCognomeAddetto(String cognomeAddetto) {
            this.cognomeAddetto = cognomeAddetto;
        }

        public String getNomeAddetto() {
            return nomeAddetto;
        }

        public void setNomeAddetto(String nomeAddetto) {
            this.nomeAddetto = nomeAddetto;
        }

        public String getUseridAddetto() {
            return useridAddetto;
        }

        public void setUseridAddetto(String useridAddetto) {
            this.useridAddetto = useridAddetto;
        }

        public String getLoginAddetto() {
            return loginAddetto;
        }

        public void setLoginAddetto(String loginAddetto) {
            this.loginAddetto = loginAddetto;
        }
    }
}
