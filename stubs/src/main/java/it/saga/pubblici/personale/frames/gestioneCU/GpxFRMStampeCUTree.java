/* Stand-in for the backend library it.saga.*: a desktop form of the backend, which the web suite only names. */
package it.saga.pubblici.personale.frames.gestioneCU;

public class GpxFRMStampeCUTree {

    /** A garnishment of a debtor towards a creditor in a year, with its total. */
    public static class GpxDACWrapperPignoramenti {

        private Long idAnagunica;
        private String nominativoDebitore;
        private String cfsDebitore;
        private String cfsCreditore;
        private String nominativoCreditore;
        private Double impDebito;

        public Long getIdAnagunica() {
            return idAnagunica;
        }

        public void setIdAnagunica(Long idAnagunica) {
            this.idAnagunica = idAnagunica;
        }

        public String getNominativoDebitore() {
            return nominativoDebitore;
        }

        public void setNominativoDebitore(String nominativoDebitore) {
            this.nominativoDebitore = nominativoDebitore;
        }

        public String getCfsDebitore() {
            return cfsDebitore;
        }

        public void setCfsDebitore(String cfsDebitore) {
            this.cfsDebitore = cfsDebitore;
        }

        public String getCfsCreditore() {
            return cfsCreditore;
        }

        public void setCfsCreditore(String cfsCreditore) {
            this.cfsCreditore = cfsCreditore;
        }

        public String getNominativoCreditore() {
            return nominativoCreditore;
        }

        public void setNominativoCreditore(String nominativoCreditore) {
            this.nominativoCreditore = nominativoCreditore;
        }

        public Double getImpDebito() {
            return impDebito;
        }

        public void setImpDebito(Double impDebito) {
            this.impDebito = impDebito;
        }
    }
}
